/*
 * Opens WebViewActivity on the detail activity's protocol value, passed as the "url" extra, when
 * the protocol view is clicked.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class MyDebtDetailProtocolListener implements View.OnClickListener {

	final MyDebtDetailActivity activity;

	MyDebtDetailProtocolListener(MyDebtDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("url", activity.protocol);
		activity.startActivity(intent);
	}

}
