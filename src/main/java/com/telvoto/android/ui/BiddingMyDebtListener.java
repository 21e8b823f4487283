package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * Closes the dialog and this screen, then opens the user's debts marked as coming from bidding.
 */
class BiddingMyDebtListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingMyDebtListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alertDialog.dismiss();
        // finish only marks this screen to close; the startActivity call below still runs with it
        // as the context.
        activity.finish();
        Intent intent = new Intent();
        intent.setClass(activity, MyDebtActivity.class);
        intent.putExtra("isFromBiddingActivity", true);
        activity.startActivity(intent);
    }
}
