/*
 * Revokes a transfer application: asks transferPresenter to cancel transferId under
 * REQUEST_REVOKE, then dismisses the revoke dialog.
 */
package com.telvoto.android.ui;

import android.view.View;

class MyDebtTransferCancelListener implements View.OnClickListener {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferCancelListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.transferPresenter.cancelApplyDebt(MyDebtTransferDetailActivity.REQUEST_REVOKE, activity.transferId);

		activity.revokeDialog.dismiss();
	}

}
