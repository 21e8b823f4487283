/*
 * When the amount field loses focus, either asks the bid API for a slice preview of the entered
 * amount or resets both result views to zero.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.util.StringUtils;

class BuyTransferDebtFocusListener implements View.OnFocusChangeListener{

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtFocusListener(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (StringUtils.isValidAmount(activity.joinAmountInput.getText().toString())) {
                // The first argument, 1, is passed as it stands, together with the loan id and the
                // raw field text.
                activity.bidApi.submitSlice(1, activity.borrowId, activity.joinAmountInput.getText().toString());
            } else {
                // Empty or invalid input shows 0 in both views instead of sending a request.
                activity.expectEarningsView.setText("0");
                activity.bigNumberView.setText("0");
            }
        }
    }
}
