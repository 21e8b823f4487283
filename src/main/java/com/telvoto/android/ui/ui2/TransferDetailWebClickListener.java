/*
 * Shows the record's protocol page in WebViewActivity, taking detailMap's "protocol" at click
 * time, so detailMap must be set before any click.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class TransferDetailWebClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailWebClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent();
        intent1.setClass(activity, WebViewActivity.class);
        // String.valueOf(Object) makes a missing "protocol" the text "null".
        intent1.putExtra("url", String.valueOf((Object) activity.detailMap.get("protocol")));
        activity.startActivity(intent1);
    }
}
