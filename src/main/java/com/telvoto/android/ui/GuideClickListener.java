/*
 * Hides the guide overlay on click by setting it to GONE, which also frees its layout space;
 * nothing here shows it again.
 */
package com.telvoto.android.ui;

import android.view.View;

class GuideClickListener implements View.OnClickListener {
    final TelvoToMoneyActivity activity;

    GuideClickListener(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.guideLayout.setVisibility(View.GONE);
    }
}
