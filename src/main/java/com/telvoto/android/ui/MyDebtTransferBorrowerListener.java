/*
 * Opens BorrowerDetailActivity in grey mode from a transfer detail and picks the id by status.
 * Status 2 or 3 uses debtId, status 1 uses borrowId, and any other status uses transferId.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class MyDebtTransferBorrowerListener implements View.OnClickListener {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferBorrowerListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();

		intent.setClass(activity, BorrowerDetailActivity.class);
		intent.putExtra("isgrey", true);
		intent.putExtra("isLongjubaoDebt", true);

		if (activity.status == 2 || activity.status == 3) {
			intent.putExtra("id", String.valueOf(activity.debtId));
		} else if (activity.status == 1) {
			intent.putExtra("id", String.valueOf(activity.borrowId));
		} else {
			intent.putExtra("id", String.valueOf(activity.transferId));
		}

		// Every status except 1 also flags the target as a debt transfer; for example, status 0
		// sends transferId with isDebtTransfer true.
		if (activity.status != 1) {
			intent.putExtra("isDebtTransfer", true);
		}

		activity.startActivity(intent);
	}

}
