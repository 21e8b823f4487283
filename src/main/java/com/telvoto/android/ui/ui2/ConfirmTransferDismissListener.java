/*
 * Closes the activity's transfer dialog when tapped and leaves the rest of the confirm-transfer
 * screen unchanged.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ConfirmTransferDismissListener implements View.OnClickListener {
    private final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferDismissListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.transferDialog.dismiss();
    }
}
