/*
 * Opens Ui2_RechargeActivity from the bid screen; BiddingActivity is not finished, so pressing
 * back returns to it.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;

class BiddingRechargeListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingRechargeListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_RechargeActivity.class);
        activity.startActivity(intent);
    }
}
