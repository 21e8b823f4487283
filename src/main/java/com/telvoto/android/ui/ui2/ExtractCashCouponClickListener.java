/*
 * Opens the coupon selection screen for a result under request code 11. It passes the activity's
 * current selectedCouponId, which may be null or empty, under the "id" extra.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class ExtractCashCouponClickListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashCouponClickListener(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_CouponSelectActivity.class);
        intent.putExtra("id", activity.selectedCouponId);
        activity.startActivityForResult(intent, 11);
    }
}
