/*
 * A RelativeLayout that inflates message_view, keeps its message icon and point icon, and lets
 * callers show or hide the point icon. Both constructors inflate the same layout before looking up
 * the icons.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvoto.android.R;

public class MessageView extends RelativeLayout {

	private ImageView messageIcon;
	private ImageView pointIcon;

	public MessageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.message_view, this, true);
		initViews();
	}

	public MessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.message_view, this, true);
		initViews();
	}

	public void initViews() {
		messageIcon = (ImageView) findViewById(R.id.img_message);
		pointIcon = (ImageView) findViewById(R.id.img_point);
	}
	
	/**
	 * Hiding uses GONE, so the point icon takes no layout space while it is off.
	 */
	public void setPointIconVisible(boolean isVisible){
		if(isVisible){
			pointIcon.setVisibility(View.VISIBLE);
		}else {
			pointIcon.setVisibility(View.GONE);
		}
	}
}
