/*
 * Closes the withdrawal screen by finishing its activity when the attached view is tapped.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ExtractCashCloseListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashCloseListener(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
