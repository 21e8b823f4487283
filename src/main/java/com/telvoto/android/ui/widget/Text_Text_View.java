/*
 * Inflates a two-text layout into this LinearLayout and lets callers set both texts at once
 * through setTexts or reach either view directly.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class Text_Text_View extends LinearLayout{
	
	public TextView firstTextView;
	public TextView secondTextView;

	public Text_Text_View(Context context) {
		super(context);
		initViews(context);
	}
	
	public Text_Text_View(Context context,AttributeSet attrs){
		super(context, attrs);
		initViews(context);
	}
	
	public void initViews(Context context){
		// Inflation happens inside initViews, so both constructors only need to call it; the
		// lookups below depend on it running first.
		LayoutInflater.from(context).inflate(R.layout.text_text,this,true);
		firstTextView = (TextView)findViewById(R.id.textView1);
		secondTextView = (TextView)findViewById(R.id.textView2);
	}
	
	public void setTexts(String first,String second){
		firstTextView.setText(first);
		secondTextView.setText(second);
	}

}
