/*
 * Opens WebViewActivity on the protocol of the detail activity's myLjb. The protocol is read at
 * click time, so a later change to myLjb is picked up.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class MyLJBDetailProtocolListener implements View.OnClickListener {

	final MyLJBDetailActivity activity;

	MyLJBDetailProtocolListener(MyLJBDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String protocol = activity.myLjb.getProtocol();

		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("url", protocol);
		activity.startActivity(intent);

	}

}
