/*
 * Shows the gesture login activity's confirm dialog with the forget-gesture-password string as its
 * message; the other-account listener opens the same dialog with its own string.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class GestureForgetClickListener implements View.OnClickListener {

    final GesturePassWordLoginActivity activity;

    GestureForgetClickListener(GesturePassWordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showConfirmDialog(activity
                .getResources()
                .getString(
                        R.string.forget_gesture_password));
    }
}
