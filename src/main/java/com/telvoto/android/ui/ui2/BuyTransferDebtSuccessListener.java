/*
 * Handles the success dialog's button: closes the dialog, ends this screen and opens the
 * debt-transfer list with status 3.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class BuyTransferDebtSuccessListener implements View.OnClickListener{

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtSuccessListener(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        activity.successDialog.dismiss();
        activity.finish();
        Intent intent1 = new Intent();
        intent1.setClass(activity, Ui2_MyDebtTransferActivity.class);
        intent1.putExtra("status", 3);
        activity.startActivity(intent1);
    }
}
