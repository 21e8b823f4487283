/*
 * Opens the recharge screen with an amount fixed when the listener was created, passed as the
 * rechargeMoney extra.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class BuyBidRechargeListener implements View.OnClickListener {

    final Ui2_BuyBidActivity activity;
    final String amount;

    BuyBidRechargeListener(Ui2_BuyBidActivity activity, String amount) {
        this.activity = activity;
        // The amount is captured once, so later edits to the amount field do not change what is
        // passed.
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_RechargeActivity.class);
        intent.putExtra("rechargeMoney", amount);
        activity.startActivity(intent);
    }
}
