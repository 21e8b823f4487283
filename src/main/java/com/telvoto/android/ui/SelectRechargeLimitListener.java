/*
 * Click handler that opens WebViewActivity with a title from the limit_description string and the
 * URL from AppConfig.getRechargeLimitUrl(). It is started without expecting a result, and the bank
 * screen stays open.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

// OnClickListener: opens web page for recharge limit description
class SelectRechargeLimitListener implements View.OnClickListener {
	final SelectRechargeBankActivity activity;

	SelectRechargeLimitListener(SelectRechargeBankActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("title", activity.getResources().getString(R.string.limit_description));
		intent.putExtra("url", AppConfig.getRechargeLimitUrl());
		activity.startActivity(intent);
	}
}
