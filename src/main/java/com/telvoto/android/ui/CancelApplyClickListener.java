/*
 * Closes the cancel dialog first, then requests withdrawal details with code 3 for the activity's
 * withdrawId as read at click time.
 */
package com.telvoto.android.ui;

import android.view.View;

class CancelApplyClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    CancelApplyClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelDialog.dismiss();
        activity.accountRequest.getWithdrawDetail(3, activity.withdrawId);
    }
}
