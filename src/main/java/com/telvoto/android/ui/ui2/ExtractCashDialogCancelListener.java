/*
 * Dismisses the activity's dialog and does nothing more, unlike the confirm listener, which goes
 * on to check authorisation.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ExtractCashDialogCancelListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashDialogCancelListener(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
