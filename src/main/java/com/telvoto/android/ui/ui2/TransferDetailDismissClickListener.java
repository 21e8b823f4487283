/*
 * Closes the detail screen's dialog and nothing more; unlike the confirm-dismiss button it sends
 * no cancel request.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class TransferDetailDismissClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailDismissClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
