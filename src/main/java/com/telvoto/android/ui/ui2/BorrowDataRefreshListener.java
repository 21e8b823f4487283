/*
 * On click, delegates to the borrow-data activity's submitBorrow; all request logic lives in that
 * activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDataRefreshListener implements View.OnClickListener {

    final Ui2_BorrowDataActivity activity;

    BorrowDataRefreshListener(Ui2_BorrowDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitBorrow();
    }
}
