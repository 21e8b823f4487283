/*
 * Opens the in-app web view with the safe_type title and a fixed help page address, passed as the
 * "title" and "url" extras.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

class BorrowerDetailSafeTypeWebClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailSafeTypeWebClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("title", activity.getString(R.string.safe_type));
		// The address is hard-coded here instead of being read from AppConfig, as the cooperation
		// links are.
		intent.putExtra("url", "http://m.lending.example/helpSafePhone.do?location=gurantee&isApp=1");  
		activity.startActivity(intent);
	}
}
