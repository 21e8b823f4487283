/*
 * Closes the transfer-purchase screen on click by finishing its activity, returning to the screen
 * below it.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BuyTransferDebtFinishListener implements View.OnClickListener {

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtFinishListener(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
