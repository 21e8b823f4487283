/*
 * Asks MyDebtTransferDetailActivity to show its revoke dialog when the bound view is clicked;
 * nothing else happens here.
 */
package com.telvoto.android.ui;

import android.view.View;

class MyDebtTransferActionListener implements View.OnClickListener {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferActionListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.showRevokeDialog();

	}

}
