/*
 * Opens the red-package picker for this bid and waits for its result under REQUEST_SELECT_RED.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class BuyBidRedPackageListener implements View.OnClickListener {

    final Ui2_BuyBidActivity activity;

    BuyBidRedPackageListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current amount text, the ids already selected, the loan id and the fixed borrow
        // business type are all sent; the picker's answer comes back through the activity's
        // onActivityResult with REQUEST_SELECT_RED.
        String amount = activity.joinAmountInput.getText().toString();
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_SelectRedPackageActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("ids", activity.selectedRedIds);
        intent.putExtra("id", activity.borrowDetail.getId());
        intent.putExtra("BizType", "borrow");
        activity.startActivityForResult(intent, Ui2_BuyBidActivity.REQUEST_SELECT_RED);
    }
}
