/*
 * Hides the plan screen's update dialog on click, in the same way as DialogCloseListener.
 */
package com.telvoto.android.ui;

import android.view.View;

// 隐藏提示框
class DialogDismissListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    DialogDismissListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check lets this listener be attached before any dialog is created.
        if (this.activity.updateDialog != null) {
            this.activity.updateDialog.dismiss();
        }
    }
}
