/*
 * Opens the creditor value calculation help page in the web view from the transfer debt details
 * screen; AppConfig.buildMobileUrl turns the path and its location and isApp query into a full
 * address.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebViewActivity;

class CreditorCalculateClickListener implements View.OnClickListener{

    final Ui2_TransferDebtDetailsActivity activity;

    CreditorCalculateClickListener(Ui2_TransferDebtDetailsActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(activity,WebViewActivity.class);
        intent.putExtra("url", AppConfig.buildMobileUrl("/helpFinancePhone.do?location=creditorValCalculate&isApp=1"));
        activity.startActivity(intent);
    }
}
