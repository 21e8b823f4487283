/*
 * Opens AddBankActivity from BankActivity when the bound view is tapped; BankActivity is not
 * finished, so it stays beneath on the back stack.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BankAddCardListener implements View.OnClickListener {
    final BankActivity activity;

    BankAddCardListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, AddBankActivity.class);
        activity.startActivity(intent);
    }
}
