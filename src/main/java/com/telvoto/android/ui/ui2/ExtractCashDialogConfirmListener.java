/*
 * Dismisses the activity's dialog first and then calls checkAuthAndProceed, so the next step
 * starts with the dialog already closed.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ExtractCashDialogConfirmListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashDialogConfirmListener(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.checkAuthAndProceed();
    }
}
