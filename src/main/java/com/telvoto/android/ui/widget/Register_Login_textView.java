/*
 * Inflates a login text view and a register text view into this LinearLayout and attaches a click
 * listener to each, passing this widget to the listener.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 注册，登录
 */
public class Register_Login_textView extends LinearLayout{
	public TextView loginView;
	public TextView registerView;
	
	Context context;
	
	public Register_Login_textView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.register_login_textview, this,true);
		// Stored after inflation but before initViews, so the listeners created there are given a
		// widget whose context field is already set.
		this.context = context;
		initViews();
	}
	
	public Register_Login_textView(Context context,AttributeSet attrs){
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.register_login_textview, this,true);
		this.context = context;
		initViews();
	}
	
	private void initViews(){
		loginView = (TextView)findViewById(R.id.login);
		loginView.setOnClickListener(new LoginClickListener(this));
		registerView = (TextView)findViewById(R.id.register);
		registerView.setOnClickListener(new RegisterClickListener(this));
	}
}
