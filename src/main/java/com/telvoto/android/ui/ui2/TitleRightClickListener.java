/*
 * Click handler that switches the filter layout between VISIBLE and GONE.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

/**
 * Opens or closes the filter layout; the types are requested the first time it opens.
 */
class TitleRightClickListener implements View.OnClickListener {

    final Ui2_AssertReportListActivity activity;

    TitleRightClickListener(Ui2_AssertReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.filterLayout.getVisibility() == View.VISIBLE) {
            activity.filterLayout.setVisibility(View.GONE);
        } else {
            activity.filterLayout.setVisibility(View.VISIBLE);
            // Each time the layout opens while types is still null, loadTypes() is called again,
            // so the request repeats until the list is set.
            if (activity.types == null) {
                activity.loadTypes();
            }
        }
    }
}
