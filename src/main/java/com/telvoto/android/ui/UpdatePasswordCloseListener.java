/*
 * Finishes the password update activity given at construction when the attached view is clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class UpdatePasswordCloseListener implements View.OnClickListener {
	final UpdatePasswordActivity activity;
	UpdatePasswordCloseListener(UpdatePasswordActivity act) {
		activity= act;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
