/*
 * Click listener on the account screen that launches the login screen with an intent carrying
 * nothing but its target class.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens TelvoToLoginActivity without waiting for a result.
 */
class MyLDLoginClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    MyLDLoginClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, TelvoToLoginActivity.class);
        activity.startActivity(intent);
    }
}
