/*
 * Closes the find-pay-password screen, clearing the count-down view's running flag before
 * finishing the activity.
 */
package com.telvoto.android.ui;

import android.view.View;

class FindPayPasswordCloseListener implements View.OnClickListener {

    final FindPayPasswordActivity activity;

    FindPayPasswordCloseListener(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countDownView.running = false;
        activity.finish();
    }
}
