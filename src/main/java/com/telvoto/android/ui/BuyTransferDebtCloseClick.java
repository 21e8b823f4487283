/*
 * Finishes the BuyTransferDebtActivity, which returns the user to the previous screen on the back
 * stack.
 */
package com.telvoto.android.ui;

import android.view.View;

class BuyTransferDebtCloseClick implements View.OnClickListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtCloseClick(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
