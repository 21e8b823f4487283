/*
 * Opens the in-app web view on AppConfig's cooperation address, which is the same target and the
 * same extras that the company-web click uses.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.config.AppConfig;

class BorrowerDetailHelpWebClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailHelpWebClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("url", AppConfig.getCooperateUrl());  
		activity.startActivity(intent);
	}
}
