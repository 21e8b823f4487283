/*
 * Checks the purchase form before confirming: the agreement toggle must be on and the amount field
 * must not be empty, otherwise a dialog explains what is missing.
 */
package com.telvoto.android.ui.ui2;

import android.text.TextUtils;
import android.view.View;

import com.telvoto.android.R;

class BuyTransferDebtSubmitListener implements View.OnClickListener{

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtSubmitListener(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.agreeToggle.isChecked()) {
            // Only emptiness is checked here; the format of the amount is not validated at this
            // step.
            if (TextUtils.isEmpty(activity.joinAmountInput.getText().toString())) {
                activity.initDialogListener(activity.getString(R.string.please_buy_copies),
                        activity.getString(R.string.recharge), null, true);
                // Focus returns to the field so the user can type the missing value.
                activity.joinAmountInput.requestFocus();
            } else {
                // Both checks passed, so the confirmation dialog takes over.
                activity.showConfirmDialog();
            }
        } else {
            activity.initDialogListener(activity.getString(R.string.please_read_and_agree_transferService),
                    activity.getString(R.string.recharge), null, true);
        }
    }
}
