/*
 * Opens MyDebtTransferActivity from the account screen on click, with no extras and no request
 * code, so no result is delivered back.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class DebtTransferClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    DebtTransferClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MyDebtTransferActivity.class);
        activity.startActivity(intent);
    }
}
