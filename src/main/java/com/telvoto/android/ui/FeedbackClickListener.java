/*
 * Opens FeedbackActivity from the more screen on click; no extras are passed and startActivity is
 * used, so no result returns.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    FeedbackClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }
}
