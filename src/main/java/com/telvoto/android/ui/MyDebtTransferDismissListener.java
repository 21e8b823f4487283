/*
 * Closes the transfer detail activity's revoke dialog on click and sends no request, unlike the
 * cancel listener.
 */
package com.telvoto.android.ui;

import android.view.View;

class MyDebtTransferDismissListener implements View.OnClickListener {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferDismissListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.revokeDialog.dismiss();
	}

}
