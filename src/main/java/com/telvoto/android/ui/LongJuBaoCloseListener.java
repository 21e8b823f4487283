/*
 * Stops the countdown widget that matches the plan status and then closes the plan screen.
 */
package com.telvoto.android.ui;

import android.view.View;

class LongJuBaoCloseListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    LongJuBaoCloseListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Status "0" stops the list item view and status "1" stops the bottom bar. With no plan,
        // or with any other status, neither running flag changes. getPlanStatus must not return
        // null while a plan is set.
        if (this.activity.plan != null && this.activity.plan.getPlanStatus().equals("0")) {
            this.activity.borrowItemView.running = false;
        } else if (this.activity.plan != null && this.activity.plan.getPlanStatus().equals("1")) {
            this.activity.bottomView.running = false;
        }
        this.activity.finish();
    }
}
