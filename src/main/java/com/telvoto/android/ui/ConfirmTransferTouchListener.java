/*
 * On any touch of the root layout, pulls focus off the inputs and re-checks the commit state.
 */
package com.telvoto.android.ui;

import android.view.MotionEvent;
import android.view.View;

class ConfirmTransferTouchListener implements View.OnTouchListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferTouchListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Moving focus to the root ends editing in the inputs, so their focus listeners run.
		activity.rootLayout.setFocusable(true);
		activity.rootLayout.setFocusableInTouchMode(true);
		activity.rootLayout.requestFocus();
		activity.refreshCommitState();
		// Returning false leaves the touch unconsumed, so normal handling continues.
		return false;
	}
}
