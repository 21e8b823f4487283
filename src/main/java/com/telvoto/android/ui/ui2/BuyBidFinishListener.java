/*
 * Finishes the buy-bid activity when clicked, leaving the previous screen on top of the back
 * stack.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BuyBidFinishListener implements View.OnClickListener {

    final Ui2_BuyBidActivity activity;

    BuyBidFinishListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
