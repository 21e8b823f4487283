/*
 * Dismisses the recharge dialog, then opens TelvoToMainActivity with the invest flag set to true.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class RechargeOkClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    RechargeOkClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new screen starts, so it is not left showing on the
        // account screen.
        activity.rechargeDialog.dismiss();
        // 跳转到投资页面
        Intent intent = new Intent();
        // The invest flag is the only extra on this TelvoToMainActivity launch.
        intent.putExtra("invest", true);
        intent.setClass(activity, TelvoToMainActivity.class);
        activity.startActivity(intent);
    }
}
