/*
 * Hands the whole detailMap to Ui2_ConfirmTransferActivity under "map" and waits for its result
 * under transferRequestCode, so the detail screen hears when confirmation ends.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class TransferDetailConfirmClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailConfirmClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity, Ui2_ConfirmTransferActivity.class);
        i.putExtra("map", activity.detailMap);
        activity.startActivityForResult(i, Ui2_MyDebtTransferDetailActivity.transferRequestCode);
    }
}
