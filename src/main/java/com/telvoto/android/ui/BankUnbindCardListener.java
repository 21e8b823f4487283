/*
 * Opens UnBundBankCardActivity from BankActivity when the bound view is tapped; BankActivity is
 * not finished, so it stays open underneath.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BankUnbindCardListener implements View.OnClickListener {
    final BankActivity activity;

    BankUnbindCardListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, UnBundBankCardActivity.class);
        activity.startActivity(intent);
    }
}
