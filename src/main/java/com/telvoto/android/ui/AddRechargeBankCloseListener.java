/*
 * Click handler that closes the add-recharge-bank screen by finishing the activity it was given.
 */
package com.telvoto.android.ui;

import android.view.View;

class AddRechargeBankCloseListener implements
		android.view.View.OnClickListener {

	final AddRechargeBankActivity activity;

	AddRechargeBankCloseListener(AddRechargeBankActivity addrechargebankactivity) {
		activity = addrechargebankactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
