package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.MoneyFormatter;

/**
 * Opens the borrow detail for ruitedCreditor.
 */
class MyDebtDetailBorrowIdListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity act;

    MyDebtDetailBorrowIdListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_BorrowDetailsActivity.class);
        // The id is passed as a plain string, like the other borrow links.
        intent.putExtra("id", String.valueOf(act.ruitedCreditor.getBorrowId()));
        act.startActivity(intent);
    }
}
