/*
 * Opens ComparedEarningsActivity from the more screen on click with no extras; it is started
 * without a request code, so no result comes back.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class IncomeClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    IncomeClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, ComparedEarningsActivity.class);
        activity.startActivity(intent);
    }
}
