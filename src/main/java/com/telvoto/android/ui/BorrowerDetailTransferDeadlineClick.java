/*
 * Shows the transfer_dealine string resource in the activity's text dialog when this view is
 * clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class BorrowerDetailTransferDeadlineClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailTransferDeadlineClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.showTextDialog(activity, activity.getResources().getString(R.string.transfer_dealine));
	}
}
