/*
 * Opens the bid agreement in the in-app web view, titled with the bid_title string and pointed at
 * the agreement URL of the loan being bought.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.WebViewActivity;

class BuyBidAgreementListener implements View.OnClickListener {

    final Ui2_BuyBidActivity activity;

    BuyBidAgreementListener(Ui2_BuyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.bid_title));
        // borrowDetail must be loaded before the click, because the URL is read from it at that
        // moment.
        intent.putExtra("url",activity.borrowDetail.getAgreementUrl());
        activity.startActivity(intent);
    }
}
