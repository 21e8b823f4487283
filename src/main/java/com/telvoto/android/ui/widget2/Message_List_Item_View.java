/*
 * A RelativeLayout row inflated from message_list_item, with setters for its title, top label,
 * content text and arrow icon, plus a visibility toggle for the top label. Both constructors
 * inflate with attachToRoot true before initViews, because the lookups search this view's own
 * children.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class Message_List_Item_View extends RelativeLayout {

	private TextView titleText;
	private TextView topText;
	private ImageView arrowIcon;
	private TextView contentText;

	public Message_List_Item_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.message_list_item, this,
				true);
		initViews();
	}

	public Message_List_Item_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.message_list_item, this,
				true);
		initViews();
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.message_title);
		topText = (TextView) findViewById(R.id.message_top);
		arrowIcon = (ImageView) findViewById(R.id.message_arrows);
		contentText = (TextView) findViewById(R.id.message_content);
	}

	public void setMessage_title(String content) {
		titleText.setText(content);
	}

	public void setMessage_top(String content) {
		topText.setText(content);
	}

	/**
	 * Takes a Drawable and applies it as the arrow's background rather than its image source, so
	 * any src set on the ImageView draws on top of it.
	 */
	public void setIcon(Drawable resID) {
		arrowIcon.setBackgroundDrawable(resID);
	}

	public void setMessage_content(String content) {
		contentText.setText(content);
	}

	/**
	 * GONE, unlike INVISIBLE, frees the label's space in the layout.
	 */
	public void setMessage_topVisible(boolean isVisible){
		if(isVisible){
			topText.setVisibility(View.VISIBLE);
		}else {
			topText.setVisibility(View.GONE);
		}
	}
}
