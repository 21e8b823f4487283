/*
 * Cancel button of the join screen's warning dialog; it only dismisses the shared dialog, so the
 * join does not go on.
 */
package com.telvoto.android.ui;

import android.view.View;

class UpdateDialogCancelListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    UpdateDialogCancelListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
