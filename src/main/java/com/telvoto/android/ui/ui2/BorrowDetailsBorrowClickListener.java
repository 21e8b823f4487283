/*
 * Shows a progress indicator, then asks the borrow API to load file info for this loan with the
 * borrow type and the activity's share request code.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDetailsBorrowClickListener implements View.OnClickListener {

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsBorrowClickListener(Ui2_BorrowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showProgress();
        activity.borrowApi.loadFileInfo(activity.REQUEST_SHARE, "borrow",activity.borrowId);
    }
}
