/*
 * After a successful transfer, closes the dialog and finishes with RESULT_DONE and type "ok" for
 * the detail screen. The dialog is dismissed before finish so it does not outlive its window.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class ConfirmTransferSuccessListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferSuccessListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// The detail screen passes a RESULT_DONE with type "ok" on to its list.
		activity.successDialog.dismiss();
		Intent intent = new Intent();
		intent.putExtra("type", "ok");
		activity.setResult(MyDebtTransferDetailActivity.RESULT_DONE, intent);
		activity.finish();
	}
}
