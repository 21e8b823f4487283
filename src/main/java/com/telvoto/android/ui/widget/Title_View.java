/*
 * Reusable title bar. It inflates the title layout and binds its back, setting, message,
 * right-text, title, right-layout and close views to public fields. It offers visibility toggles
 * and text setters for some of them, and callers can also reach the bound views directly to attach
 * listeners.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget2.MessageView;

/**
 * 
 * @Description: 标题栏控件
 *
 */
public class Title_View extends RelativeLayout {
	
	public ImageView backIcon;//返回icon
	public ImageView settingIcon;//设置icon
	public MessageView messageIcon;//消息icon
	public TextView rightTextView;
	public TextView titleTextView;//标题
	public LinearLayout rightLayout;
	public TextView closeView;
	public TextView extraTextView;

	public Title_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.title, this,true);
		initViews();
	}
	
	public Title_View(Context context,AttributeSet attrs){
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.title, this,true);
		initViews();
	}
	
	public void initViews(){
		backIcon = (ImageView)findViewById(R.id.TelvotoTitle_back);//返回icon
		settingIcon = (ImageView)findViewById(R.id.TelvotoTitle_Set);//设置icon
		// Cast to MessageView, so the layout must declare this id with that class or the cast
		// throws ClassCastException.
		messageIcon = (MessageView)findViewById(R.id.TelvotoTitle_Set2);//消息icon
		rightTextView = (TextView)findViewById(R.id.TelvotoTitle_rightText);
		titleTextView = (TextView)findViewById(R.id.TelvotoTitle_centerText);
		rightLayout = (LinearLayout)findViewById(R.id.right_layout);
		closeView = (TextView)findViewById(R.id.close);//关闭按钮
	}
	
	/**
	 * Each toggle maps true to VISIBLE and false to GONE, so a hidden element frees its space in
	 * the bar instead of leaving a gap.
	 */
	public void setRight_layoutVisible(boolean visible){
		if(visible){
			rightLayout.setVisibility(VISIBLE);
		}else{
			rightLayout.setVisibility(GONE);
		}
	}
	
	public void setBackIconVisible(boolean visible){
		if(visible){
			backIcon.setVisibility(VISIBLE);
		}else{
			backIcon.setVisibility(GONE);
		}
	}
	
	public void setSettingIconVisible(boolean visible){
		if(visible){
			settingIcon.setVisibility(VISIBLE);
		}else{
			settingIcon.setVisibility(GONE);
		}
	}
	
	public void setMessageIconVisible(boolean visible){
		if(visible){
			messageIcon.setVisibility(VISIBLE);
		}else{
			messageIcon.setVisibility(GONE);
		}
	}
	
	/**
	 * Only the center title and the right text have setters; the close view and the icons are
	 * configured through the public fields.
	 */
	public void setTitleText(String title){
		titleTextView.setText(title);
	}
	
	public void setRightText(String text){
		rightTextView.setText(text);
	}
}
