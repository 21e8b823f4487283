/*
 * Opens Ui2_BorrowDetailsActivity for the record's "borrowId", made a String and passed through
 * MoneyFormatter.formatInteger, and expects a result under transferRequestCode, the same intent as
 * the other result-returning borrow listeners.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.MoneyFormatter;

class TransferDetailBorrowViewClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailBorrowViewClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity, Ui2_BorrowDetailsActivity.class);
        // String.valueOf((Object) …) turns a missing entry into "null" instead of failing.
        i.putExtra("id", MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("borrowId"))));
        activity.startActivityForResult(i, Ui2_MyDebtTransferDetailActivity.transferRequestCode);
    }
}
