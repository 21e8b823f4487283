/*
 * Opens the in-app web view and passes the current borrow detail's company URL as the "url" extra.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BorrowerDetailCompanyUrlClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailCompanyUrlClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// borrowDetail must already be loaded when this runs, because getCompanyUrl is called on
		// it directly.
		intent.putExtra("url", activity.borrowDetail.getCompanyUrl());
		activity.startActivity(intent);
	}
}
