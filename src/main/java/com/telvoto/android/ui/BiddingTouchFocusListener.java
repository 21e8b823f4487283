/*
 * On any touch, moves focus to rootLayout and takes it off the field that held it, which can
 * trigger that field's focus-loss handling.
 */
package com.telvoto.android.ui;

import android.view.MotionEvent;
import android.view.View;

class BiddingTouchFocusListener implements View.OnTouchListener {
    final BiddingActivity activity;

    BiddingTouchFocusListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.rootLayout.setFocusable(true);
        activity.rootLayout.setFocusableInTouchMode(true);
        activity.rootLayout.requestFocus();
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false;
    }
}
