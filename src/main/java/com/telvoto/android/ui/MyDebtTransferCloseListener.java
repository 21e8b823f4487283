/*
 * Closes MyDebtTransferActivity when the bound view is clicked, by calling finish on that
 * activity.
 */
package com.telvoto.android.ui;

import android.view.View;

class MyDebtTransferCloseListener implements View.OnClickListener {

	final MyDebtTransferActivity activity;

	MyDebtTransferCloseListener(MyDebtTransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
