/*
 * Closes the registration screen and opens the login screen, in the same way as
 * BackToLoginListener.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class ReturnToLoginListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    ReturnToLoginListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The login activity is started after finish(), from the closing activity.
        this.activity.finish();
        Intent loginIntent = new Intent();
        loginIntent.setClass(this.activity, TelvoToLoginActivity.class);
        this.activity.startActivity(loginIntent);
    }
}
