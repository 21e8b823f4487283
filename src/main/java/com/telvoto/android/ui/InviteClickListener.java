/*
 * Opens RecommendActivity from the more screen on click, with no extras and no request code, so
 * nothing is returned to the caller.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class InviteClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    InviteClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, RecommendActivity.class);
        activity.startActivity(intent);
    }
}
