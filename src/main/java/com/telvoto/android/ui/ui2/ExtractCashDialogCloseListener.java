/*
 * Dismisses the activity's dialog and, when constructed with finishOnDismiss true, also finishes
 * the activity. This lets one class serve both plain dialogs and dialogs that close the screen.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ExtractCashDialogCloseListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;
    private final boolean finishOnDismiss;

    ExtractCashDialogCloseListener(Ui2_ExtractCashActivity activity, boolean finishOnDismiss) {
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        if (this.finishOnDismiss) {
            activity.finish();
        }
    }
}
