/*
 * Item handler for the province choice dialog: it dismisses the dialog, shows the picked name and
 * stores the matching province id.
 */
package com.telvoto.android.ui;

import android.content.DialogInterface;

class AddBankRegionChoiceListener implements
		android.content.DialogInterface.OnClickListener {

	final AddBankActivity activity;

	AddBankRegionChoiceListener(AddBankActivity addbankactivity) {
		activity = addbankactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		activity.dialog.dismiss();
		activity.tvProvince
				.setText(activity.provinceNames[i]);
		// The id is looked up by display name; a name missing from provinceIdMap gives a null
		// provinceId, although provinceSelected is still set.
		activity.provinceId = (String) activity.provinceIdMap
				.get(activity.provinceNames[i]);
		activity.provinceSelected = true;
	}
}
