/*
 * Opens the debt-transfer agreement page in the in-app web view, titled with the buy_title string.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.WebViewActivity;

class BuyTransferDebtAgreementListener implements View.OnClickListener{

    final Ui2_BuyTransferDebtActivity activity;

    BuyTransferDebtAgreementListener(Ui2_BuyTransferDebtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.buy_title));
        // The address is fixed here rather than taken from the loan data, so every transfer opens
        // the same template page.
        intent.putExtra("url", "http://www.lending-platform.example/protocolTemplate.do?type=tranfer");
        activity.startActivity(intent);
    }
}
