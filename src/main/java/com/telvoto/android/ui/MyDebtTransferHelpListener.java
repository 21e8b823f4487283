/*
 * Opens WebViewActivity on a fixed help page address passed as the "url" extra. The address is
 * written into the code and is not read from the activity.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class MyDebtTransferHelpListener implements View.OnClickListener {

	final MyDebtTransferActivity activity;

	MyDebtTransferHelpListener(MyDebtTransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("url", "http://m.lending.example/helpFinancePhone.do?location=canTran&isApp=1");
		activity.startActivity(intent);
	}

}
