/*
 * Starts FindPayPasswordActivity for a result with request code 1, so the purchase screen's
 * onActivityResult receives its outcome under that code.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BuyTransferDebtPasswordClick implements View.OnClickListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtPasswordClick(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, FindPayPasswordActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
