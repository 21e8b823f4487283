/*
 * Opens the recharge screen from the transfer purchase page. Unlike BuyBidRechargeListener, it
 * passes no rechargeMoney extra.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class BuyTransferDebtRechargeListener implements View.OnClickListener{

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtRechargeListener(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intentToRecharge = new Intent();
        intentToRecharge.setClass(activity, Ui2_RechargeActivity.class);
        activity.startActivity(intentToRecharge);
    }
}
