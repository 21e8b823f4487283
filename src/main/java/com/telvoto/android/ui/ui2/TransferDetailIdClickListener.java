/*
 * Opens Ui2_TransferDebtDetailsActivity like the debt listeners but keyed by detailMap's "id"
 * rather than "debtId", expecting a result under transferRequestCode.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.MoneyFormatter;

class TransferDetailIdClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailIdClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent ttdd = new Intent();
        ttdd.setClass(activity, Ui2_TransferDebtDetailsActivity.class);
        // The (Object) cast means an absent "id" becomes the text "null" before formatInteger sees
        // it.
        ttdd.putExtra("id", MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("id"))));
        activity.startActivityForResult(ttdd, Ui2_MyDebtTransferDetailActivity.transferRequestCode);
    }
}
