/*
 * Ends the transfer confirmation activity on click, returning the user to the previous screen
 * without submitting anything.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ConfirmTransferFinishListener implements View.OnClickListener {

    final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferFinishListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
