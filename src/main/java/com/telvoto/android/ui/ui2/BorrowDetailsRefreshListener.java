/*
 * Forwards a click to the details activity's showBidRecords, which decides what the records view
 * shows.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDetailsRefreshListener implements View.OnClickListener {

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsRefreshListener(Ui2_BorrowDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBidRecords();
    }
}
