/*
 * Shows BiddingActivity's investable-info dialog when the bound view is tapped; nothing else is
 * reloaded here.
 */
package com.telvoto.android.ui;

import android.view.View;

class BiddingRefreshListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingRefreshListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInvestableInfoDialog();
    }
}
