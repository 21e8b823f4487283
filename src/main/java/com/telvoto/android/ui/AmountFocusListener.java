/*
 * When the amount field loses focus with text in it, sends the red packet and income previews for
 * that amount and plan, then refreshes the deductions shown.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.util.StringUtils;

class AmountFocusListener implements View.OnFocusChangeListener {
    final JoinLongJuBaoActivity activity;

    AmountFocusListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String amount = activity.amountInput.getText().toString();
        // Gaining focus, or leaving the field empty, sends nothing; the amount is passed to both
        // requests as raw text.
        if (!hasFocus && StringUtils.isNotEmpty(amount)) {
            // Code 4 loads the red packet totals, code 6 the expected income and fees.
            activity.redPacketRequest.previewInvest(4, amount);
            activity.investRequest.investPlan(6, activity.planId, amount);
            activity.refreshDeductions();
        }
    }
}
