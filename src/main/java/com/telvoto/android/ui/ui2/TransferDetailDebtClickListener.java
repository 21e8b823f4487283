/*
 * Opens Ui2_TransferDebtDetailsActivity for detailMap's "debtId", made a String and run through
 * MoneyFormatter.formatInteger, and expects a result under transferRequestCode.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.MoneyFormatter;

class TransferDetailDebtClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailDebtClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity, Ui2_TransferDebtDetailsActivity.class);
        // The (Object) cast selects String.valueOf(Object), so a missing "debtId" yields the text
        // "null" rather than an exception.
        i.putExtra("id", MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("debtId"))));
        activity.startActivityForResult(i, Ui2_MyDebtTransferDetailActivity.transferRequestCode);
    }
}
