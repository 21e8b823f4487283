/*
 * One selectable row in a list of recharge bank cards. It inflates its layout, fills three visible
 * texts, and shows or hides a selection icon. It also carries account details that are never
 * displayed: card id, account name, id code and card number. These are set and read only through
 * plain getters and setters, so the item can hand them back to whoever picks it. The displayed
 * card text and the stored bankCard field are separate, and setting one does not update the other.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 银行卡. item
 */
public class SelectRechargeBankItem extends LinearLayout{
	public LinearLayout bankLayout;
	public TextView bankNameView;
	public TextView bankorView;
	public TextView bankCardView;
	public ImageView selectIcon;
	
	/**银行卡id*/
	private String rechargerBankId;
	
	/**开户姓名*/
	private String accountName;
	
	/**身份证 */
	private String idcode;
	
	/**银行卡号*/
	private String bankCard;
	
	public SelectRechargeBankItem(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.select_recharge_bank_item, this,true);
		initViews();
	}
	
	public SelectRechargeBankItem(Context context,AttributeSet attrs){
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.select_recharge_bank_item, this,true);
		initViews();
	}
	
	private void initViews(){
		bankLayout = (LinearLayout)findViewById(R.id.linearLayout);
		bankNameView = (TextView)findViewById(R.id.bank_name);
		bankorView = (TextView)findViewById(R.id.bankor);
		bankCardView = (TextView)findViewById(R.id.bank_card);
		selectIcon = (ImageView)findViewById(R.id.select_icon);
	}
	
	/**
	 * Updates only the three shown texts; the stored id, name and card fields stay as they were.
	 */
	public void setBankInfo(String bankNmae,String bankor,String bankCard){
		bankNameView.setText(bankNmae);
		bankorView.setText(bankor);
		bankCardView.setText(bankCard);
	}
	
	/**
	 * Uses GONE rather than INVISIBLE, so the icon gives up its space when hidden.
	 */
	public void setSelectIconVisible(boolean visible){
		if(visible){
			selectIcon.setVisibility(VISIBLE);
		}else{
			selectIcon.setVisibility(GONE);
		}
	}

	public String getRechargerBankId() {
		return rechargerBankId;
	}

	public void setRechargerBankId(String id) {
		rechargerBankId = id;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getIdcode() {
		return idcode;
	}

	public void setIdcode(String idcode) {
		this.idcode = idcode;
	}

	public String getBankCard() {
		return bankCard;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}
}
