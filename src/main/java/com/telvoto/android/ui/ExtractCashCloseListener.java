/*
 * Click handler that only finishes the phone verification activity it was built with, whichever
 * view it is attached to.
 */
package com.telvoto.android.ui;

import android.view.View;

class ExtractCashCloseListener implements View.OnClickListener {
    final ExtractCashPhoneVerifyActivity activity;

    ExtractCashCloseListener(ExtractCashPhoneVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
