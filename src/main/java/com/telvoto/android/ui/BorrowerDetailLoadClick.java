/*
 * Shows a loading dialog, then requests file info under the recommend request code: with type
 * "debt" and the transfer detail's id for debt transfers, and with type "borrow" and the borrow
 * detail's id otherwise.
 */
package com.telvoto.android.ui;

import android.view.View;

class BorrowerDetailLoadClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailLoadClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.showLoadingDialog(activity);
		if (activity.isDebtTransfer) {
			activity.detailRequest.loadFileInfo(activity.recommendRequestCode, "debt", activity.debtTransferDetail.getId());
		}else{
			activity.detailRequest.loadFileInfo(activity.recommendRequestCode, "borrow", activity.borrowDetail.getId());
		}
	}
}
