/*
 * Opens Ui2_BorrowDetailsActivity for the loan behind the shown transfer record and expects a
 * result under transferRequestCode. The id comes from detailMap's "borrowId", turned into a String
 * and passed through MoneyFormatter.formatInteger.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.MoneyFormatter;

class TransferDetailBorrowClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailBorrowClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent bd = new Intent();
        bd.setClass(activity, Ui2_BorrowDetailsActivity.class);
        // The (Object) cast selects String.valueOf(Object), so a missing key yields the text
        // "null" rather than an exception.
        bd.putExtra("id", MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("borrowId"))));
        activity.startActivityForResult(bd, Ui2_MyDebtTransferDetailActivity.transferRequestCode);
    }
}
