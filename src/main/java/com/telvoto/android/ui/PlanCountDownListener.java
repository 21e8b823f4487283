/*
 * When a plan item's countdown ends, it clears the activity's isFirstLoad flag and then requests
 * plan records with argument 1, ignoring the toggle flag.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.Borrow_ListItem_View;

class PlanCountDownListener implements Borrow_ListItem_View.TimeUpListener {
    final TelvoToMoneyActivity activity;

    PlanCountDownListener(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeUp(boolean toggledOn) {
        activity.isFirstLoad = false;
        activity.homePresenter.getPlanRecords(1);
    }
}
