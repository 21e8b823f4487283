/*
 * Dialog button handler that launches a prebuilt intent from Ui2_BaseActivity. The null check lets
 * one listener serve screens that never created dialogError, and the activity itself is never
 * finished here.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

/**
 * Opens the given intent, then closes the activity's error dialog if one exists.
 */
class DialogOpenIntentListener implements View.OnClickListener {

    final Ui2_BaseActivity activity;
    final Intent intent;

    DialogOpenIntentListener(Ui2_BaseActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(intent);
        if (activity.dialogError != null) {
            activity.dialogError.dismiss();
        }
    }
}
