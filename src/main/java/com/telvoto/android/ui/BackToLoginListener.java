/*
 * Closes the registration screen and opens the login screen in its place.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * 关闭注册界面并打开登录界面
 */
class BackToLoginListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    BackToLoginListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() does not stop this method, so the login activity started below still launches.
        this.activity.finish();
        Intent loginIntent = new Intent();
        loginIntent.setClass(this.activity, TelvoToLoginActivity.class);
        this.activity.startActivity(loginIntent);
    }
}
