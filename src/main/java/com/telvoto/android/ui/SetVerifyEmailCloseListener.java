/*
 * Closes the email-binding screen by finishing the activity passed in at construction.
 */
package com.telvoto.android.ui;

import android.view.View;

class SetVerifyEmailCloseListener implements View.OnClickListener {
	final SetVerifyEmailActivity activity;

	SetVerifyEmailCloseListener(SetVerifyEmailActivity _actvity) {
		activity = _actvity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
