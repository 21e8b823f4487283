/*
 * Opens borrow details for the recycling creditor on the detail screen, passing its borrow id as a
 * string, so 105 becomes "105", under the id extra.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyDebtDetailCreditorBorrowListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity act;

    MyDebtDetailCreditorBorrowListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_BorrowDetailsActivity.class);
        intent.putExtra("id", String.valueOf(act.recyclingCreditor.getBorrowId()));
        act.startActivity(intent);
    }
}
