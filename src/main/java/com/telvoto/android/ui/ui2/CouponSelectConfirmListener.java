/*
 * Forwards a tap on the confirm button to the activity's returnSelectedCoupon and does nothing
 * else.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class CouponSelectConfirmListener implements View.OnClickListener {
    private final Ui2_CouponSelectActivity activity;

    CouponSelectConfirmListener(Ui2_CouponSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.returnSelectedCoupon();
    }
}
