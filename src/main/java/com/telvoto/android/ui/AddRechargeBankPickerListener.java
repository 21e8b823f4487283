/*
 * Handles a choice in the bank-list dialog by closing it, storing the chosen bank's name and id on
 * the activity, and enabling the commit button once all four inputs are ready.
 */
package com.telvoto.android.ui;

import android.content.DialogInterface;

import com.telvoto.android.R;

class AddRechargeBankPickerListener implements DialogInterface.OnClickListener {
    final AddRechargeBankActivity activity;

    AddRechargeBankPickerListener(AddRechargeBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.dialog.dismiss();
        // i indexes bankNames, so the dialog's items must be listed in the same order as that
        // array.
        activity.bankName = activity.bankNames[i];
        activity.bankNameItem.setContentText(activity.bankName);
        activity.unusedText = (String) activity.bankIdMap.get(activity.bankNames[i]);
        activity.bankSelected = true;
        // The button is only ever enabled here, never disabled; bankSelected was just set, so the
        // outcome rests on the other three flags.
        if (activity.bankorFilled && activity.idCodeFilled && activity.bankCardFilled
                && activity.bankSelected) {
            activity.commitButton.setEnabled(true);
            activity.commitButton.setTextColor(activity.getResources().getColor(
                    R.color.white));
        }
    }
}
