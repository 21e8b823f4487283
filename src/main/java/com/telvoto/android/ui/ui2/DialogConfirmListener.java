/*
 * Confirm handler for Ui2_BaseActivity's shared dialog field. The flag is fixed for each instance
 * at construction, so each dialog decides once whether confirming also ends the screen; dismiss
 * always runs before finish.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

/**
 * Closes the activity's text dialog; when dismissCallBack is set the activity finishes too.
 */
class DialogConfirmListener implements View.OnClickListener {

    final Ui2_BaseActivity activity;
    final boolean dismissCallBack;

    DialogConfirmListener(Ui2_BaseActivity activity, boolean dismissCallBack) {
        this.activity = activity;
        this.dismissCallBack = dismissCallBack;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        if (dismissCallBack) {
            activity.finish();
        }
    }
}
