/*
 * Any touch moves focus to the root layout, so an amount field that had focus loses it and
 * BuyTransferDebtFocusListener recalculates; returning false lets the touch continue.
 */
package com.telvoto.android.ui.ui2;

import android.view.MotionEvent;
import android.view.View;

class BuyTransferDebtFocusTouchListener implements View.OnTouchListener{

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtFocusTouchListener(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.rootLayout.setFocusable(true);
        activity.rootLayout.setFocusableInTouchMode(true);
        activity.rootLayout.requestFocus();
        return false;
    }
}
