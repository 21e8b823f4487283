/*
 * Shows the paid creditor's protocol page in WebViewActivity, sending getProtocol() as the "url"
 * extra. paidCreditor is read when the click happens, so it must be set before the view becomes
 * clickable.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class MyDebtDetailProtocolClickListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity activity;

    MyDebtDetailProtocolClickListener(Ui2_MyDebtDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity, WebViewActivity.class);
        i.putExtra("url", activity.paidCreditor.getProtocol());
        activity.startActivity(i);
    }
}
