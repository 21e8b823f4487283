/*
 * On any touch, moves focus to the root layout so an input field that had focus loses it and its
 * focus listener runs.
 */
package com.telvoto.android.ui.ui2;

import android.view.MotionEvent;
import android.view.View;

class BuyBidFocusTouchListener implements View.OnTouchListener {

    final Ui2_BuyBidActivity activity;

    BuyBidFocusTouchListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.rootLayout.setFocusable(true);
        activity.rootLayout.setFocusableInTouchMode(true);
        activity.rootLayout.requestFocus();
        // Returns false so the touch is still delivered normally.
        return false;
    }
}
