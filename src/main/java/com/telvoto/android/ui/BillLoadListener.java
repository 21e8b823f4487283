/*
 * Shows the record-type panel, but first fetches the type summary if billTypes is still null.
 */
package com.telvoto.android.ui;

import android.view.View;

class BillLoadListener implements View.OnClickListener {
    final BillActivity activity;

    BillLoadListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // While billTypes is null, each tap shows progress and requests the summary with
        // billTypeRequestCode instead of opening the panel.
        if (activity.billTypes == null) {
            activity.showProgress();
            activity.billQuery.getRecordSummary(activity.billTypeRequestCode);
        } else {
            activity.selectTypeLayout.setVisibility(View.VISIBLE);
        }
    }
}
