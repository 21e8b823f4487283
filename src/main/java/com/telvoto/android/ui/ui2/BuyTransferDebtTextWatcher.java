/*
 * Recomputes the transfer preview on every text change in the amount field, using the same rule as
 * BuyTransferDebtFocusListener.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.util.StringUtils;

class BuyTransferDebtTextWatcher implements TextWatcher {

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtTextWatcher(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than the s argument; each change that leaves a valid amount sends
        // a new submitSlice request, e.g. typing 1 and then 10 makes two requests.
        if (StringUtils.isValidAmount(activity.joinAmountInput.getText().toString())) {
            activity.bidApi.submitSlice(1, activity.borrowId, activity.joinAmountInput.getText().toString());
        } else {
            // Clearing the input or making it invalid resets both views to 0 immediately.
            activity.expectEarningsView.setText("0");
            activity.bigNumberView.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
