/*
 * Receives the countdown-finished callback for borrow list items; onTimeUp ignores its flag and
 * takes no action.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.Borrow_ListItem_View;

class BorrowCountDownListener implements Borrow_ListItem_View.TimeUpListener {
    final TelvoToMoneyActivity activity;

    BorrowCountDownListener(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeUp(boolean toggledOn) {
    }
}
