/*
 * Applies BackAccountActivity's filter panel: it turns two pairs of checkboxes into codes, closes
 * the panel, and reloads the first page of the current tab.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

class BackAccountSubmitListener implements View.OnClickListener {
    final BackAccountActivity activity;

    BackAccountSubmitListener(BackAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Codes are 0 when both boxes are ticked, 1 for debtCheckbox alone and 2 for ljbCheckbox
        // alone; with neither ticked, a toast is shown and no request is made.
        if (activity.debtCheckbox.isChecked() && activity.ljbCheckbox.isChecked()) {
            activity.startDate = 0;
        } else if (activity.debtCheckbox.isChecked()) {
            activity.startDate = 1;
        } else if (activity.ljbCheckbox.isChecked()) {
            activity.startDate = 2;
        } else {
            Toast.makeText(activity, R.string.select_sp, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The second pair uses the same coding: interest alone gives 1 and principal alone gives
        // 2, so debt plus principal yields startDate 1 and endDate 2.
        if (activity.interestCheckbox.isChecked()
                && activity.principalCheckbox.isChecked()) {
            activity.endDate = 0;
        } else if (activity.interestCheckbox.isChecked()) {
            activity.endDate = 1;
        } else if (activity.principalCheckbox.isChecked()) {
            activity.endDate = 2;
        } else {
            Toast.makeText(activity, R.string.select_aa, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        activity.selectLayout.setVisibility(View.GONE);
        activity.titleView.setBackgroundColor(activity
                .getResources().getColor(
                        R.color.title_background_color));
        activity.showLoadingDialog(activity);
        // Paging restarts here: isLoadingMore is cleared and the tab's page is reset to 1 before
        // the request. The request's second argument is "2" for the capital tab and "1" for
        // income, with a page size of "20".
        activity.isLoadingMore = false;
        if (activity.isCapitalSelected) {
            activity.capitalPage = 1;
            activity.dataRequester
                    .loadRepayListByType(1, "2",
                            activity.startDate + "", activity.endDate + "",
                            activity.capitalPage + "", "20");
        } else {
            activity.incomePage = 1;
            activity.dataRequester
                    .loadRepayListByType(1, "1",
                            activity.startDate + "", activity.endDate + "",
                            activity.incomePage + "", "20");
        }
    }
}
