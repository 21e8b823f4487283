/*
 * A click only asks Ui2_MyDebtTransferDetailActivity to show its revoke dialog; nothing is
 * reloaded here.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class TransferDetailRefreshClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailRefreshClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRevokeDialog();
    }
}
