/*
 * Opens Ui2_BorrowDetailsActivity for detailMap's "borrowId", formatted with
 * MoneyFormatter.formatInteger. Unlike the sibling borrow listeners it uses startActivity, so no
 * result returns to the detail screen.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.MoneyFormatter;

class TransferDetailBorrowOpenClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailBorrowOpenClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent3 = new Intent();
        intent3.setClass(activity, Ui2_BorrowDetailsActivity.class);
        // The (Object) cast means an absent "borrowId" becomes the text "null".
        intent3.putExtra("id", MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("borrowId"))));
        activity.startActivity(intent3);
    }
}
