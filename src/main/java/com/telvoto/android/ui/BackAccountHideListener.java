/*
 * Closes BackAccountActivity's filter panel and resets the title bar to its normal color, the same
 * closed look that BackAccountToggleListener produces.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class BackAccountHideListener implements View.OnClickListener {
    final BackAccountActivity activity;

    BackAccountHideListener(BackAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectLayout.setVisibility(View.GONE);
        activity.titleView.setBackgroundColor(activity
                .getResources().getColor(
                        R.color.title_background_color));
    }
}
