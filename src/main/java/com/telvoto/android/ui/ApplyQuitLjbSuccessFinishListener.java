/*
 * Closes the quit-success screen when the bound view is tapped, returning to whatever activity is
 * below it on the back stack.
 */
package com.telvoto.android.ui;

import android.view.View;

class ApplyQuitLjbSuccessFinishListener implements View.OnClickListener {
    final ApplyQuitLjbSuccessActivity activity;

    ApplyQuitLjbSuccessFinishListener(ApplyQuitLjbSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
