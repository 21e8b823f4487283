/*
 * Item handler for the bank choice dialog: it dismisses the activity's dialog, shows the picked
 * name in tvBank and records the name, its info string and the chosen flag.
 */
package com.telvoto.android.ui;

import android.content.DialogInterface;

class AddBankBankChoiceListener implements
		android.content.DialogInterface.OnClickListener {

	final AddBankActivity activity;

	AddBankBankChoiceListener(AddBankActivity addbankactivity) {
		activity = addbankactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		activity.dialog.dismiss();
		activity.tvBank.setText(activity
				.bankNames[i]);
		activity.bankName = activity.bankNames[i];
		// The lookup uses the picked name, so a name missing from bankInfoMap leaves
		// selectedBankInfo null, yet bankSelected is still set to true.
		activity.selectedBankInfo = (String) activity.bankInfoMap
				.get(activity.bankNames[i]);
		activity.bankSelected = true;
	}
}
