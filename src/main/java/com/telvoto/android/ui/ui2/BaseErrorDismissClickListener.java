/*
 * Dismisses the activity's error dialog on click, reading the field at click time so the dialog
 * current then is the one closed.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BaseErrorDismissClickListener implements View.OnClickListener {

    final Ui2_BaseActivity activity;

    BaseErrorDismissClickListener(Ui2_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialogError != null) {
            activity.dialogError.dismiss();
        }
    }
}
