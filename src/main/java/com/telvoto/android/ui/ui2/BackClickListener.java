/*
 * Back handler for Ui2_AssertReportListActivity that finishes it without setting a result and
 * without touching its filterState.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

/**
 * Closes the asset report screen.
 */
class BackClickListener implements View.OnClickListener {

    final Ui2_AssertReportListActivity activity;

    BackClickListener(Ui2_AssertReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
