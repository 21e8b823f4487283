/*
 * OK button of the same warning dialog; dismiss runs before showDialogForType, so the warning is
 * gone before the next step opens.
 */
package com.telvoto.android.ui;

import android.view.View;

class UpdateDialogOkListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    UpdateDialogOkListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // "Keep on": the warning is closed and the join goes ahead.
        activity.dialog.dismiss();
        activity.showDialogForType();
    }
}
