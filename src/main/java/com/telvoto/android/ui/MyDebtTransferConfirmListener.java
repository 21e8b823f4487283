/*
 * Opens ConfirmTransferActivity with the detail activity's detailMap as the "map" extra. It starts
 * for a result under REQUEST_CONFIRM_TRANSFER, so the outcome comes back to that activity.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class MyDebtTransferConfirmListener implements View.OnClickListener {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferConfirmListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();

		intent.setClass(activity, ConfirmTransferActivity.class);
		intent.putExtra("map", activity.detailMap);
		activity.startActivityForResult(intent, MyDebtTransferDetailActivity.REQUEST_CONFIRM_TRANSFER);
	}

}
