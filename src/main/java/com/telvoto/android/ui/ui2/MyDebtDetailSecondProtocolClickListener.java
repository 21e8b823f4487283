/*
 * Shows the bidding creditor's protocol page in WebViewActivity, sending getProtocol() as the
 * "url" extra. It differs from the paid-creditor listener only in reading biddingCreditor, which
 * must be set before any click.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class MyDebtDetailSecondProtocolClickListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity activity;

    MyDebtDetailSecondProtocolClickListener(Ui2_MyDebtDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity, WebViewActivity.class);
        i.putExtra("url", activity.biddingCreditor.getProtocol());
        activity.startActivity(i);
    }
}
