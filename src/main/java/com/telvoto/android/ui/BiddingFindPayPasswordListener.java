package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the pay password recovery screen, with request code 1 for the result.
 */
class BiddingFindPayPasswordListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingFindPayPasswordListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, FindPayPasswordActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
