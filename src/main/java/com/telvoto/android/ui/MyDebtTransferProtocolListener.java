/*
 * Opens WebViewActivity on the "protocol" entry of detailMap. String.valueOf turns a missing entry
 * into the text "null" rather than throwing.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class MyDebtTransferProtocolListener implements View.OnClickListener {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferProtocolListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("url", String.valueOf(activity.detailMap.get("protocol")));
		activity.startActivity(intent);
	}

}
