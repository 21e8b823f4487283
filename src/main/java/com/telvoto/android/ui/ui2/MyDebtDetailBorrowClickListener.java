/*
 * Opens Ui2_BorrowDetailsActivity for the loan behind the paid creditor on
 * Ui2_MyDebtDetailActivity. paidCreditor is read at click time, not at construction, so it must be
 * loaded by then.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyDebtDetailBorrowClickListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity activity;

    MyDebtDetailBorrowClickListener(Ui2_MyDebtDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent bdoi = new Intent();
        bdoi.setClass(activity, Ui2_BorrowDetailsActivity.class);
        // The borrow id goes out as a String extra under "id".
        bdoi.putExtra("id", String.valueOf(activity.paidCreditor.getBorrowId()));
        activity.startActivity(bdoi);
    }
}
