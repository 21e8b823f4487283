/*
 * A settings row of a title and a ToggleButton inflated from notice_setting_detail_item. Both
 * constructors inflate before calling initViews so the two children exist when they are looked up.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.R;

public class NoticeSettingDetail_Item_View extends RelativeLayout {
	private TextView titleView;
	private ToggleButton toggleButton;
	public NoticeSettingDetail_Item_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate( R.layout.notice_setting_detail_item, this, true);
		initViews();
	}
	public NoticeSettingDetail_Item_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate( R.layout.notice_setting_detail_item, this, true);
		initViews();
	}
	
	public void initViews(){
		titleView = (TextView) findViewById(R.id.title);
		toggleButton = (ToggleButton) findViewById(R.id.toggleButton);
	}
	
	public void setTitleText(String t){
		titleView.setText(t);
	}
	
	/**
	 * Same as setChecked(checked). When the state changes, this also fires any change listener set
	 * on the toggle.
	 */
	public void setToggleButtonChecked(boolean checked){
		if(checked){
			toggleButton.setChecked(true);
		}else{
			toggleButton.setChecked(false);
		}
	}
	
	/**
	 * Reads the live state, including changes the user made by tapping.
	 */
	public boolean getToggleButtonStatus(){
		return toggleButton.isChecked();
	}
	
	
	
}
