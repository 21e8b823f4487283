/*
 * Closes BankActivity when the bound view is tapped, and changes nothing else.
 */
package com.telvoto.android.ui;

import android.view.View;

class BankFinishListener implements View.OnClickListener {
    final BankActivity activity;

    BankFinishListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
