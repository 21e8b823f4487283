/*
 * Opens the recycling creditor's protocol in the in-app web view, passing getProtocol's value as
 * the url extra; recyclingCreditor must be set before this is clicked.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class MyDebtDetailCreditorProtocolListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity act;

    MyDebtDetailCreditorProtocolListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent();
        i.setClass(act, WebViewActivity.class);
        i.putExtra("url", act.recyclingCreditor.getProtocol());
        act.startActivity(i);
    }
}
