/*
 * Click handler on the join screen that opens Ui2_RechargeActivity with an explicit intent and no
 * extras; the join screen stays open, so the user comes back to it afterwards.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;

class RechargeClickListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    RechargeClickListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_RechargeActivity.class);
        activity.startActivity(intent);
    }
}
