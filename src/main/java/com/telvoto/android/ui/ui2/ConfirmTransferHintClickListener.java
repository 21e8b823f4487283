/*
 * Opens an informational dialog through initDialogListener with the transfer hint text and the
 * acknowledgement label, passing null as the third argument.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;

class ConfirmTransferHintClickListener implements View.OnClickListener {
    private final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferHintClickListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initDialogListener(activity.getString(R.string.transferQucik), activity.getString(R.string.i_know), null, true);
    }
}
