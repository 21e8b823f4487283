/*
 * Opens the loan's agreement page in the in-app web view when clicked.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class BorrowDataAgreementClickListener implements View.OnClickListener {

    final Ui2_BorrowDataActivity activity;

    BorrowDataAgreementClickListener(Ui2_BorrowDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        // The URL is read from the activity's detail bean at click time, so borrowDetailBean and
        // its detail must already be set before a click can arrive here.
        intent.putExtra("url", activity.borrowDetailBean.getBorrowDetail().getAgreementUrl());
        activity.startActivity(intent);
    }
}
