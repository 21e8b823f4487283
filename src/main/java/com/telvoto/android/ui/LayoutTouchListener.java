/*
 * Touch handler that moves focus to the join screen's root on every touch; the root is made
 * focusable first because requestFocus fails on a view that cannot take focus.
 */
package com.telvoto.android.ui;

import android.view.MotionEvent;
import android.view.View;

class LayoutTouchListener implements View.OnTouchListener {
    final JoinLongJuBaoActivity activity;

    LayoutTouchListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Taking focus on the root ends editing in the amount field; false lets the touch go on.
        activity.rootLayout.setFocusable(true);
        // Touches put the window in touch mode, and there plain focusable is not enough.
        activity.rootLayout.setFocusableInTouchMode(true);
        activity.rootLayout.requestFocus();
        return false;
    }
}
