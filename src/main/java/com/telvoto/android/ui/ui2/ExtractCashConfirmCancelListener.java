/*
 * Cancels the withdrawal confirmation. It clears the count-down view's running flag and then
 * finishes the activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ExtractCashConfirmCancelListener implements View.OnClickListener {
    private final Ui2_ExtractCashConfirmActivity activity;

    ExtractCashConfirmCancelListener(Ui2_ExtractCashConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countDownView.running = false;
        activity.finish();
    }
}
