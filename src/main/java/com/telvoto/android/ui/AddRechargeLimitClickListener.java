/*
 * Click handler that opens WebViewActivity with the limit_description string as the "title" extra
 * and AppConfig.getRechargeLimitUrl() as the "url" extra. WebViewActivity reads these two extras
 * to set its title bar and load the page.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

class AddRechargeLimitClickListener implements android.view.View.OnClickListener {

	final AddRechargeBankActivity activity;

	AddRechargeLimitClickListener(
			AddRechargeBankActivity addrechargebankactivity) {
		activity = addrechargebankactivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("title", activity
				.getResources().getString(R.string.limit_description));
		intent.putExtra("url",
				AppConfig.getRechargeLimitUrl());
		activity.startActivity(intent);
	}
}
