/*
 * Item handler for the city choice dialog: it dismisses the activity's dialog, shows cityNames[i]
 * in tvCity and sets citySelected.
 */
package com.telvoto.android.ui;

import android.content.DialogInterface;

class AddBankBranchChoiceListener implements
		android.content.DialogInterface.OnClickListener {

	final AddBankActivity activity;

	AddBankBranchChoiceListener(AddBankActivity addbankactivity) {
		activity = addbankactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		activity.dialog.dismiss();
		// The index i must match cityNames as it was when the dialog was built.
		activity.tvCity.setText(activity
				.cityNames[i]);
		activity.citySelected = true;
	}
}
