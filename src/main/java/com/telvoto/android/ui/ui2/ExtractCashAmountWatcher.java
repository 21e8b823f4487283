/*
 * Reacts to edits of the withdrawal amount. A non-empty amount marks input as present, enables the
 * withdraw button only when bankReady is also true, and asks cashApi for a fresh calculation.
 * Clearing the field resets the fee and deducted figures to "0" and disables the button.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ExtractCashAmountWatcher implements TextWatcher {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashAmountWatcher(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.extractEnabled = true;
            // extractEnabled was set true just above, so the button state here depends only on
            // bankReady.
            if (activity.extractEnabled && activity.bankReady) {
                activity.extractButton.setEnabled(true);
                activity.extractButton.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.extractButton.setEnabled(false);
                activity.extractButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }
            // The amount is read again from amountEdit rather than taken from s. It is stored so
            // that ExtractCashSubmitListener can check it.
            activity.amountInput = activity.amountEdit.getText().toString();
            if (!TextUtils.isEmpty(activity.amountInput)) {
                // The discount flag is "1" only when a coupon id has been selected; otherwise it
                // is an empty string.
                String isUseDiscount = TextUtils.isEmpty(activity.selectedCouponId) ? "" : "1";
                activity.cashApi.withdrawMoney(2, activity.amountInput, isUseDiscount);
                return;
            }
            return;
        }
        activity.feeText.setText("0");
        activity.deductedText.setText("0");
        activity.extractEnabled = false;
        activity.extractButton.setEnabled(false);
        activity.extractButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
