/*
 * Opens Ui2_TransferDebtDetailsActivity for the record's "debtId", made a String and passed
 * through MoneyFormatter.formatInteger, with a result expected under transferRequestCode; the
 * intent matches the plain debt listener.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.MoneyFormatter;

class TransferDetailDebtOpenClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailDebtOpenClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_TransferDebtDetailsActivity.class);
        // Casting to Object makes a null entry become "null" instead of throwing.
        intent.putExtra("id", MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("debtId"))));
        activity.startActivityForResult(intent, Ui2_MyDebtTransferDetailActivity.transferRequestCode);
    }
}
