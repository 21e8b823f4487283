/*
 * Click handler that shows the progress indicator and then asks the activity to load the report
 * list with its current filter state.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

/**
 * Loads the first page again with the chosen filters; the reply closes the filter layout.
 */
class SureClickListener implements View.OnClickListener {

    final Ui2_AssertReportListActivity activity;

    SureClickListener(Ui2_AssertReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showProgress();
        activity.loadReportList();
    }
}
