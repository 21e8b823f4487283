/*
 * Opens the activity's confirmation dialog on click; this listener runs no checks of its own.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BuyBidConfirmListener implements View.OnClickListener {

    final Ui2_BuyBidActivity activity;

    BuyBidConfirmListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showConfirmDialog();
    }
}
