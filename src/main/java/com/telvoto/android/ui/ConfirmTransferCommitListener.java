/*
 * When the agreement is ticked, shows a loading dialog and then submits the transfer with the
 * cached coefficient, copies and pay password; otherwise it only shows a toast.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.MyTransferView;

class ConfirmTransferCommitListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferCommitListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// refreshCommitState caches copies, payPassword and coefficientRange from the inputs.
		activity.refreshCommitState();
		if (activity.agreeCheckBox.isChecked()) {
			activity.showLoadingDialog(activity);
			// The result comes back under REQUEST_TRANSFER_COMMIT; investId is turned to text and
			// passed through MyTransferView.stripDecimal before it is sent.
			activity.requester.confirmTransfer(ConfirmTransferActivity.REQUEST_TRANSFER_COMMIT,
					MyTransferView.stripDecimal(String.valueOf(activity.transferInfo.get("investId"))),
					activity.coefficientRange, activity.copies, activity.payPassword);
		} else {
			Toast.makeText(activity, R.string.please_read_and_agree, Toast.LENGTH_SHORT).show();
		}
	}
}
