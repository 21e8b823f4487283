/*
 * Closes the buy-bid screen on click by finishing the activity; nothing is saved first.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BuyBidCloseListener implements View.OnClickListener {

    final Ui2_BuyBidActivity activity;

    BuyBidCloseListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
