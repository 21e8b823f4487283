/*
 * Dialog button that asks debtQueryRequest to cancel the applied debt for recordId, tagged with
 * withdrawRequestCode, then dismisses the dialog without waiting for the reply.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class TransferDetailConfirmDismissClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailConfirmDismissClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.debtQueryRequest.cancelApplyDebt(activity.withdrawRequestCode, activity.recordId);
        activity.dialog.dismiss();
    }
}
