/*
 * Closes the registration screen without opening another one, unlike BackToLoginListener, which
 * also starts the login screen.
 */
package com.telvoto.android.ui;

import android.view.View;

/**
 * 关闭注册界面的Listener
 */
class CloseRegisterListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    CloseRegisterListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
