/*
 * Finishes the join-success activity given at construction when the attached view is clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class Ui2JoinSuccessCloseListener implements View.OnClickListener {
	final Ui2_JoinLongJuBaoSuccessActivity activity;
	Ui2JoinSuccessCloseListener(Ui2_JoinLongJuBaoSuccessActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
