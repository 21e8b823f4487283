/*
 * Dismisses the activity's successDialog on click and leaves the screen open.
 */
package com.telvoto.android.ui;

import android.view.View;

class ConfirmTransferQuickDialogListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferQuickDialogListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.successDialog.dismiss();
	}
}
