package com.telvoto.android.ui;

import android.view.View;

/**
 * Closes the dialog and submits the bid again.
 */
class BiddingDismissRetryListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingDismissRetryListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alertDialog.dismiss();
        activity.submitBid();
    }
}
