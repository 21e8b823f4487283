/*
 * Closes BackAccountActivity when the bound view is tapped, and changes nothing else.
 */
package com.telvoto.android.ui;

import android.view.View;

class BackAccountFinishListener implements View.OnClickListener {
    final BackAccountActivity activity;

    BackAccountFinishListener(BackAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
