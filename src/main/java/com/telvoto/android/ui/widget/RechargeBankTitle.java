/*
 * Compound header for a recharge screen. It inflates one layout into itself and exposes two
 * alternative panels: one for when no bank card is set, and one showing a card's bank name, tail
 * number and a third text. Callers toggle each panel separately, so showing one does not hide the
 * other.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class RechargeBankTitle extends RelativeLayout{
	
	public RelativeLayout noBankCardLayout;
	public RelativeLayout hasBankCardLayout;
	private TextView bankNameView;
	private TextView tailNumberView;
	private TextView bankOrView;
	
	public RechargeBankTitle(Context context) {
		super(context);
		// Inflating with attachToRoot true makes this layout the parent, so initViews can then
		// find the children by id; both constructors keep this order.
		LayoutInflater.from(context).inflate(R.layout.recharge_bank_title,this,true);
		initViews();
	}
	
	public RechargeBankTitle(Context context,AttributeSet attrs){
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.recharge_bank_title,this,true);
		initViews();
	}

	private void initViews(){
		noBankCardLayout = (RelativeLayout)findViewById(R.id.no_bankCard);
		hasBankCardLayout = (RelativeLayout)findViewById(R.id.has_bankCard);
		bankNameView = (TextView)findViewById(R.id.bank_name);
		tailNumberView = (TextView)findViewById(R.id.tail_number);
		bankOrView = (TextView)findViewById(R.id.bankor);
	}
	
	public void setNoBankCardVisible(boolean visible){
		if(visible){
			noBankCardLayout.setVisibility(VISIBLE);
		}else{
			noBankCardLayout.setVisibility(GONE);
		}
	}
	
	public void setHasBankCardVisible(boolean visible){
		if(visible){
			hasBankCardLayout.setVisibility(VISIBLE);
		}else{
			hasBankCardLayout.setVisibility(GONE);
		}
	}
	
	/**
	 * Sets all three texts in one call; nothing here makes the card panel visible.
	 */
	public void setBankInfo(String bankNmae,String tailNumber,String bankOr){
		bankNameView.setText(bankNmae);
		tailNumberView.setText(tailNumber);
		bankOrView.setText(bankOr);
	}
	
}
