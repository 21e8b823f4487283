/*
 * Forwards a click to the details activity's doBid, so the bid flow itself is defined there.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDetailsActionListener implements View.OnClickListener {

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsActionListener(Ui2_BorrowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doBid();
    }
}
