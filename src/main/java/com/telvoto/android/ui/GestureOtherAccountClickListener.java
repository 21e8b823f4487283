/*
 * Shows the gesture login activity's confirm dialog with the other-account-login string as its
 * message; the forget-password listener opens the same dialog with its own string.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class GestureOtherAccountClickListener implements View.OnClickListener {

    final GesturePassWordLoginActivity activity;

    GestureOtherAccountClickListener(GesturePassWordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showConfirmDialog(activity
                .getResources()
                .getString(
                        R.string.otherAccount_login));
    }
}
