/*
 * Dismisses the success dialog, finishes the purchase screen and opens MyDebtTransferActivity with
 * the int extra "status" set to 3.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BuyTransferDebtSuccessClick implements View.OnClickListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtSuccessClick(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.successDialog.dismiss();
		activity.finish();
		Intent intent=new Intent();
		intent.setClass(activity, MyDebtTransferActivity.class);
		intent.putExtra("status", 3);
		activity.startActivity(intent);
	}
}
