/*
 * Dismisses the join-success activity's share dialog on click and leaves the activity itself open.
 */
package com.telvoto.android.ui;

import android.view.View;

class Ui2JoinSuccessDismissListener implements View.OnClickListener {
	final Ui2_JoinLongJuBaoSuccessActivity activity;
	Ui2JoinSuccessDismissListener(Ui2_JoinLongJuBaoSuccessActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.shareDialog.dismiss();
	}

}
