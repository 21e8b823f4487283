/*
 * Closes the borrow-details screen on click by finishing the activity, which returns to the
 * previous screen.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDetailsFinishListener implements View.OnClickListener {

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsFinishListener(Ui2_BorrowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
