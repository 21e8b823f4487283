/*
 * Only dismisses the activity's cancelDialog on click and sends no request, unlike the confirm
 * button, which also queries withdrawal details.
 */
package com.telvoto.android.ui;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    CloseDialogClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelDialog.dismiss();
    }
}
