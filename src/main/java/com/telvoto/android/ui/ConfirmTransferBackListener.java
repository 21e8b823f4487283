/*
 * Finishes the confirm screen without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.telvoto.android.ui;

import android.view.View;

class ConfirmTransferBackListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferBackListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
