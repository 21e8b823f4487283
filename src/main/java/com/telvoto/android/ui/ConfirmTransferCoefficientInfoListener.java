/*
 * On click, asks the activity to show its quick dialog; no state changes here.
 */
package com.telvoto.android.ui;

import android.view.View;

class ConfirmTransferCoefficientInfoListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferCoefficientInfoListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.showQuickDialog();
	}
}
