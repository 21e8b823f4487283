/*
 * Opens the debt transfer agreement in WebViewActivity, passing the page title and a URL built on
 * the current host through the "title" and "url" extras.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

class ConfirmTransferAgreementListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferAgreementListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("title", activity.getResources().getString(R.string.debt_transfer_agreement));
		// The query values are fixed, but the URL is rebuilt on each click, so it follows the
		// current host.
		intent.putExtra("url", AppConfig.buildMobileUrl("/protocolTemplateNew.do?type=borrow&borrowWay=7"));
		activity.startActivity(intent);
	}
}
