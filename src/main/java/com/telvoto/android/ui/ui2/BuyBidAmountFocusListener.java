/*
 * When the amount field loses focus holding a valid amount, requests the projected profit and then
 * validates the amount; other focus changes do nothing.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.util.StringUtils;

class BuyBidAmountFocusListener implements View.OnFocusChangeListener {

    final Ui2_BuyBidActivity activity;

    BuyBidAmountFocusListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && StringUtils.isValidAmount(activity.joinAmountInput.getText().toString())) {
            activity.requestInvestProfit();
            activity.validateAmount();
        }
    }
}
