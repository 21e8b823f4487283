/*
 * On click, hides the activity's guide overlay with GONE, so it also stops taking up layout space.
 */
package com.telvoto.android.ui;

import android.view.View;

class AccountManagerGuideListener implements View.OnClickListener {
    final AccountManagerActivity activity;

    AccountManagerGuideListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.guideLayout.setVisibility(View.GONE);
    }
}
