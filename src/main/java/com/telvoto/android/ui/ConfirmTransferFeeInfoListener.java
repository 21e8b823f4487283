/*
 * On click, opens WebViewActivity on the help page built from the current host. Unlike the
 * agreement listener, it sends no "title" extra, so the page title is left to WebViewActivity.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.config.AppConfig;

/**
 * Opens the help page that explains the debt value and the transfer fee.
 */
class ConfirmTransferFeeInfoListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferFeeInfoListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("url", AppConfig.buildMobileUrl("/helpFinancePhone.do?location=creditorValSure&isApp=1"));
		activity.startActivity(intent);
	}
}
