/*
 * Opens or closes BackAccountActivity's filter panel on each tap and colors the title bar to
 * match, highlighted while open and normal while closed.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class BackAccountToggleListener implements View.OnClickListener {
    final BackAccountActivity activity;

    BackAccountToggleListener(BackAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only GONE counts as closed; a panel left INVISIBLE is treated as open, so this tap hides
        // it.
        if (activity.selectLayout.getVisibility() == View.GONE) {
            activity.selectLayout.setVisibility(View.VISIBLE);
            activity.titleView
                    .setBackgroundColor(activity
                            .getResources()
                            .getColor(
                                    R.color.title_onclick_background_color));
        } else {
            activity.selectLayout.setVisibility(View.GONE);
            activity.titleView
                    .setBackgroundColor(activity
                            .getResources()
                            .getColor(
                                    R.color.title_background_color));
        }
    }
}
