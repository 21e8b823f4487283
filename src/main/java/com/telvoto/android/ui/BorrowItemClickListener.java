/*
 * Opens BorrowerDetailActivity for one borrow list item, copying the bean's fields and two
 * preformatted display strings into intent extras.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BorrowBean;

class BorrowItemClickListener implements View.OnClickListener {
    final TelvoToMoneyActivity activity;
    final BorrowBean bean;
    final String[] values;
    final String borrowWayText;

    BorrowItemClickListener(TelvoToMoneyActivity activity, BorrowBean bean, String[] values, String borrowWayText) {
        this.activity = activity;
        this.bean = bean;
        this.values = values;
        this.borrowWayText = borrowWayText;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, BorrowerDetailActivity.class);
        intent.putExtra("id", String.valueOf(bean.getId()));
        intent.putExtra("title", bean.getBorrowTitle());
        intent.putExtra("status", bean.getBorrowStatus());
        // The schedules string is parsed as a float and truncated toward zero, so "45.8" becomes
        // "45"; a non-numeric value throws NumberFormatException.
        intent.putExtra("schedules", (int) Float.parseFloat(bean.getSchedules()) + "");
        intent.putExtra("annualRate", bean.getAnnualRate());
        intent.putExtra("deadline", bean.getDeadline() + "");
        // values must hold at least two entries: index 0 is sent as borrowAmount and index 1 as
        // money.
        intent.putExtra("borrowAmount", values[0]);
        intent.putExtra("money", values[1]);
        intent.putExtra("borrowWay_Text", borrowWayText);
        // Progress is the truncated schedule only when status is 2; every other status sends 0, so
        // "45.8" with status 3 gives progress 0.
        if (bean.getBorrowStatus() == 2) {
            intent.putExtra("progress", (int) Float.parseFloat(bean.getSchedules()));
        } else {
            intent.putExtra("progress", 0);
        }
        intent.putExtra("upComingTime", bean.getUpcomingTime());
        activity.startActivity(intent);
    }
}
