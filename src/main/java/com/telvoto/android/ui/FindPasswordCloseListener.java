/*
 * Closes the find-password screen, first clearing the count-down view's running flag and then
 * finishing the activity.
 */
package com.telvoto.android.ui;

import android.view.View;

class FindPasswordCloseListener implements View.OnClickListener {

    final FindPasswordActivity activity;

    FindPasswordCloseListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countDownView.running = false;
        activity.finish();
    }
}
