/*
 * Opens a fixed help page in WebViewActivity from the debt transfer screen. Unlike the protocol
 * listeners, the address is a constant rather than data from the activity, so it never depends on
 * loaded state.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class MyDebtTransferHelpClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferActivity activity;

    MyDebtTransferHelpClickListener(Ui2_MyDebtTransferActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent webIntent = new Intent();
        webIntent.setClass(activity, WebViewActivity.class);
        webIntent.putExtra("url", "http://m.lending.example/helpFinancePhone.do?location=canTran&isApp=1");
        activity.startActivity(webIntent);
    }
}
