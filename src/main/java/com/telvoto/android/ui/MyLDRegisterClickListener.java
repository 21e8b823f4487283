package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens TelvoToRegisterActivity without waiting for a result, unlike the recharge entry.
 */
class MyLDRegisterClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    MyLDRegisterClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, TelvoToRegisterActivity.class);
        activity.startActivity(intent);
    }
}
