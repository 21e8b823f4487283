/*
 * Single-text title bar that inflates its layout into this LinearLayout. setTitle returns this, so
 * the text can be set in the same expression that adds the view.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class Top_Titlle extends LinearLayout {
	
	public TextView titleView;

	public Top_Titlle(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.toptitle, this,true);
		initViews();
	}
	
	public Top_Titlle(Context context,AttributeSet attrs){
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.toptitle, this,true);
		initViews();
	}
	
	private void initViews(){
		titleView = (TextView)findViewById(R.id.title1);
	}
	
	public Top_Titlle setTitle(String title){
		titleView.setText(title);
		return this;
	}

}
