/*
 * When the bid amount field loses focus, sends previewInvest to bidRequester (code 2, with bidId)
 * and to redPacketRequester (code 4), then calls requestDeductible.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.util.StringUtils;

class BiddingAmountFocusListener implements View.OnFocusChangeListener {
    final BiddingActivity activity;

    BiddingAmountFocusListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; an empty amount skips all three requests and shows "0.00" as
        // expected earnings.
        if (!hasFocus) {
            if (StringUtils.isNotEmpty(activity.amountEdit
                    .getText().toString())) {
                activity.bidRequester
                        .previewInvest(2,
                                activity.bidId, activity.amountEdit.getText().toString());

                activity.redPacketRequester
                        .previewInvest(4,
                                activity.amountEdit.getText().toString());
                activity.requestDeductible();
            } else {
                activity.expectEarningsText.setText("0.00");
            }
        }
    }
}
