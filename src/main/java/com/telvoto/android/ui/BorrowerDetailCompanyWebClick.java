/*
 * Opens the in-app web view on the cooperation address from AppConfig and ignores the loan being
 * shown, so every loan leads to the same page.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.config.AppConfig;

class BorrowerDetailCompanyWebClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailCompanyWebClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("url", AppConfig.getCooperateUrl());
		activity.startActivity(intent);
	}
}
