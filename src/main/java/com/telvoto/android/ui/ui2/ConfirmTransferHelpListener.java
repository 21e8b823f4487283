/*
 * Opens a fixed help page in the in-app web view when the help control is clicked.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class ConfirmTransferHelpListener implements View.OnClickListener {

    final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferHelpListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The address is a constant, and no title extra is set, unlike the agreement listeners
        // that pass one.
        String result = "http://www.lending-platform.example/helpFinancePhone.do?location=creditorValSure";
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("url", result);
        activity.startActivity(intent);
    }
}
