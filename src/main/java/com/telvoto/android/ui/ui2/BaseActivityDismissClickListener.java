/*
 * Wraps another click listener: the wrapped action runs first, then the activity's error dialog is
 * closed if one exists.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BaseActivityDismissClickListener implements View.OnClickListener {

    final Ui2_BaseActivity activity;
    final View.OnClickListener listener;

    BaseActivityDismissClickListener(Ui2_BaseActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        // The dialog field may be null when no error dialog has been shown.
        if (activity.dialogError != null)
            activity.dialogError.dismiss();
    }
}
