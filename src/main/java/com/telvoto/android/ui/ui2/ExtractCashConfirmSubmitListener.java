/*
 * Shows a progress indicator and then passes the typed verification code to the presenter's
 * verifyCodeOnly. The code is sent exactly as typed, even when it is empty.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ExtractCashConfirmSubmitListener implements View.OnClickListener {
    private final Ui2_ExtractCashConfirmActivity activity;

    ExtractCashConfirmSubmitListener(Ui2_ExtractCashConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showProgress();
        activity.presenter.verifyCodeOnly(2, activity.codeEdit.getText().toString());
    }
}
