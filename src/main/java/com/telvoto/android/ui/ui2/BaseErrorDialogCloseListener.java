/*
 * Closes the activity's error dialog on click, and does nothing when no dialog has been created.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BaseErrorDialogCloseListener implements View.OnClickListener {

    final Ui2_BaseActivity activity;

    BaseErrorDialogCloseListener(Ui2_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialogError != null) {
            activity.dialogError.dismiss();
        }
    }
}
