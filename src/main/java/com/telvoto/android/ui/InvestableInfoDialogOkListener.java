/*
 * OK handler for the investable info dialog that dismisses whatever dialog the join screen's
 * shared dialog field currently holds.
 */
package com.telvoto.android.ui;

import android.view.View;

class InvestableInfoDialogOkListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    InvestableInfoDialogOkListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
