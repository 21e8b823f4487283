/*
 * A section header that switches its icon text, name, point background and click behavior
 * according to a business-type string. applyType maps four known strings to one show method each.
 * Each show method fills the texts from string resources, sets a colored point drawable and
 * installs a click listener on the whole view. Two of them also show the info icon and give it its
 * own listener. The activity field is set only when the context is a NewMainActivity.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;

public class MainListInfoTitleView extends RelativeLayout {

	TextView iconText;
	ImageView infoIcon;
	TextView nameText;
	TextView moreText;
	
	/**
	 * Assigned in the constructor only when the context is a NewMainActivity, so it can be null.
	 */
	Ui2_BaseActivity activity;

	public MainListInfoTitleView(Context context) {
		this(context, null);
	}

	public MainListInfoTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.mainlistinfotitle, this, true);
		iconText = (TextView) findViewById(R.id.icon);
		nameText = (TextView) findViewById(R.id.name);
		moreText = (TextView) findViewById(R.id.more);
		infoIcon = (ImageView) findViewById(R.id.infoicon);
		if(getContext() instanceof NewMainActivity){
			this.activity = (Ui2_BaseActivity) getContext();
		}
	}
	
	
	/**
	 * Exposes the more label so callers can attach their own click handling to it.
	 */
	public TextView getMoreButton(){
		return moreText;
	}
	
	/**
	 * The string literals are the receivers of equals, so null or unknown strings match no branch
	 * and leave the current texts, listeners and icon visibility unchanged. "borrow" maps to
	 * showBid and "debt" maps to showTransform.
	 */
	public void applyType(String string){
		if("longjubao".equals(string)){
			showLongJuBao();
		}else if("borrow".equals(string)){
			showBid();
		}else if("debt".equals(string)){
			showTransform();
		}else if("borrowMoney".equals(string)){
			showBorrowMoney();
		}
	}

	/**
	 * Like showTransform, this makes the info icon visible with its own listener; each listener
	 * object is given this view.
	 */
	public void showBorrowMoney(){
		iconText.setText(getContext().getResources().getString(R.string.xin));
		nameText.setText(getContext().getResources().getString(R.string.borrwMoney_text));
		iconText.setBackgroundResource(R.drawable.design_blue_point);
		this.setOnClickListener(new BorrowMoneyClickListener(this));
		infoIcon.setVisibility(View.VISIBLE);
		infoIcon.setOnClickListener(new MicroBorrowInfoClickListener(this));
	}

	/**
	 * The info icon is set GONE, so a listener left from an earlier type cannot be clicked.
	 */
	public void showLongJuBao(){
		iconText.setText(getContext().getResources().getString(R.string.ju));
		nameText.setText(getContext().getResources().getString(R.string.LongJuBao_text));
		infoIcon.setVisibility(View.GONE);
		iconText.setBackgroundResource(R.drawable.design_orange_point);
		this.setOnClickListener(new LongJuBaoClickListener(this));
	}
	
	public void showBid(){
		iconText.setText(getContext().getResources().getString(R.string.bid_s));
		nameText.setText(getContext().getResources().getString(R.string.bid_list));
		infoIcon.setVisibility(View.GONE);
		iconText.setBackgroundResource(R.drawable.design_red_point);
		this.setOnClickListener(new BidListClickListener(this));
	}
	
	public void showTransform(){
		iconText.setText(getContext().getResources().getString(R.string.borrowWay_transform));
		nameText.setText(getContext().getResources().getString(R.string.transform_list));
		iconText.setBackgroundResource(R.drawable.design_green_point);
		this.setOnClickListener(new TransformListClickListener(this));
		infoIcon.setVisibility(View.VISIBLE);
		infoIcon.setOnClickListener(new TransformInfoClickListener(this));
	}
}
