/*
 * Starts UnBundBankCardActivity from BankActivity in exactly the same way as
 * BankUnbindCardListener, so the two listeners have the same effect.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BankUnbindCardRetryListener implements View.OnClickListener {
    final BankActivity activity;

    BankUnbindCardRetryListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, UnBundBankCardActivity.class);
        activity.startActivity(intent);
    }
}
