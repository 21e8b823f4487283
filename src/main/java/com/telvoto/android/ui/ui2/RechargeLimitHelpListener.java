/*
 * Opens the shared web view on the recharge limit help page, whose address comes from
 * AppConfig.getRechargeLimitUrl().
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebViewActivity;

class RechargeLimitHelpListener implements OnClickListener
{
	final Ui2_RechargeActivity activity;

	RechargeLimitHelpListener(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// The address is read on each click rather than stored when the listener is built.
		intent.putExtra("url", AppConfig.getRechargeLimitUrl());
		activity.startActivity(intent);
	}
	
}
