/*
 * Submit button handler that only opens the confirmation dialog, like BuyBidConfirmListener;
 * nothing is sent from here.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BuyBidSubmitListener implements View.OnClickListener {

    final Ui2_BuyBidActivity activity;

    BuyBidSubmitListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showConfirmDialog();
    }
}
