/*
 * Shows the record's protocol page in WebViewActivity, reading detailMap's "protocol" at click
 * time, so detailMap must be loaded before the view can be clicked.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class TransferDetailProtocolClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailProtocolClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent();
        intent1.setClass(activity, WebViewActivity.class);
        // If the key is absent, String.valueOf(Object) gives the url extra the text "null".
        intent1.putExtra("url", String.valueOf((Object) activity.detailMap.get("protocol")));
        activity.startActivity(intent1);
    }
}
