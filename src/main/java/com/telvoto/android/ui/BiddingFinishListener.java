package com.telvoto.android.ui;

import android.view.View;

/**
 * Closes the bidding screen.
 */
class BiddingFinishListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingFinishListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
