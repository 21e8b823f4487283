/*
 * Only the filter layout's visibility changes; filterState is not touched, so any dates already
 * stored stay set.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

/**
 * A tap on the dimmed area closes the filter layout without applying it.
 */
class BlackDarkClickListener implements View.OnClickListener {

    final Ui2_AssertReportListActivity activity;

    BlackDarkClickListener(Ui2_AssertReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterLayout.setVisibility(View.GONE);
    }
}
