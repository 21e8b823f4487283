/*
 * On click, calls the account request object's login with request code 1 and fixed arguments; no
 * input from the screen is read.
 */
package com.telvoto.android.ui;

import android.view.View;

class LoginClickListener2 implements View.OnClickListener {
    final TelvoToMoreBackActivity activity;

    LoginClickListener2(TelvoToMoreBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 测试，登录
        activity.accountRequest.login(1, "13000000000", "<password>");
    }
}
