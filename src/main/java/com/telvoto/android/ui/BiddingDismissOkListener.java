package com.telvoto.android.ui;

import android.view.View;

/**
 * Closes the alert dialog; it does the same as BiddingDismissListener.
 */
class BiddingDismissOkListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingDismissOkListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alertDialog.dismiss();
    }
}
