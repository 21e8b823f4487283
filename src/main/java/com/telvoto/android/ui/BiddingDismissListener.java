package com.telvoto.android.ui;

import android.view.View;

/**
 * Closes the alert dialog.
 */
class BiddingDismissListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingDismissListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alertDialog.dismiss();
    }
}
