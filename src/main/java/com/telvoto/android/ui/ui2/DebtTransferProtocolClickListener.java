/*
 * Opens the debt transfer agreement in WebViewActivity, passing a localized title and a fixed
 * protocol page address as intent extras.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.WebViewActivity;

class DebtTransferProtocolClickListener implements View.OnClickListener {
    private final Ui2_ConfirmTransferActivity activity;

    DebtTransferProtocolClickListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent0 = new Intent();
        intent0.setClass(activity, WebViewActivity.class);
        intent0.putExtra("title", activity.getResources().getString(R.string.debt_transfer));
        // The page address is a fixed absolute string here, not one built by
        // AppConfig.buildMobileUrl as the about page's address is.
        intent0.putExtra("url", "http://www.p2p-platform.example/protocolTemplateNew.do?type=borrow&borrowWay=7");
        activity.startActivity(intent0);
    }
}
