/*
 * Stops the resend countdown view by clearing its running flag, then finishes the email update
 * screen.
 */
package com.telvoto.android.ui;

import android.view.View;

class UpdateEmailCancelListener implements View.OnClickListener {
	final UpdateEmailActivity activity;

	UpdateEmailCancelListener(UpdateEmailActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.sendAgainView.running = false;
		activity.finish();
	}

}
