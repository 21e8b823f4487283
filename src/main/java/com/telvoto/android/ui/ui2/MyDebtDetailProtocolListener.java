/*
 * Opens the ruitedCreditor's protocol in the in-app web view, passing getProtocol's value as the
 * url extra; ruitedCreditor must be set before this is clicked.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class MyDebtDetailProtocolListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity act;

    MyDebtDetailProtocolListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, WebViewActivity.class);
        intent.putExtra("url", act.ruitedCreditor.getProtocol());
        act.startActivity(intent);
    }
}
