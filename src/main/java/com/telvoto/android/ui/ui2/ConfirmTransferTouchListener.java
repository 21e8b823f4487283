/*
 * On touch, moves focus to the root layout so the copies field loses focus and
 * ConfirmTransferAmountFocusListener clamps it, then refreshes the submit button.
 */
package com.telvoto.android.ui.ui2;

import android.view.MotionEvent;
import android.view.View;

class ConfirmTransferTouchListener implements View.OnTouchListener{

    final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferTouchListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.rootLayout.setFocusable(true);
        activity.rootLayout.setFocusableInTouchMode(true);
        activity.rootLayout.requestFocus();
        // Runs after the focus move; returning false lets the touch continue.
        activity.updateSubmitButton();
        return false;
    }
}
