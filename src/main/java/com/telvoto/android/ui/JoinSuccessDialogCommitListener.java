/*
 * Commit button of the join dialog: dismisses the shared dialog, then submits with pendingCount,
 * the join type last recorded by JoinTypeCheckedListener.
 */
package com.telvoto.android.ui;

import android.view.View;

class JoinSuccessDialogCommitListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    JoinSuccessDialogCommitListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.submitInvest(activity.pendingCount);
    }
}
