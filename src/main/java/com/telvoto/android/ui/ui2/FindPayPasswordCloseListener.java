/*
 * Closes the pay password recovery screen, clearing the count-down view's running flag before
 * finishing the activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class FindPayPasswordCloseListener implements View.OnClickListener {
    private final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordCloseListener(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countDownView.running = false;
        activity.finish();
    }
}
