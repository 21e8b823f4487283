/*
 * A LinearLayout wrapping the message_content layout; its single text view is public and its text
 * color can be set. Each constructor inflates before initViews so the lookup finds the view.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class Message_List_Item extends LinearLayout {

	public TextView contentText;

	public Message_List_Item(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.message_content, this,
				true);
		initViews();
	}

	public Message_List_Item(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.message_content, this,
				true);
		initViews();
	}

	public void initViews() {
		contentText = (TextView) findViewById(R.id.message_content);
	}

	/**
	 * Expects a resolved color value such as 0xFF000000, not a resource id.
	 */
	public void setMessage_content_textcolor(int color) {
		contentText.setTextColor(color);
	}
}
