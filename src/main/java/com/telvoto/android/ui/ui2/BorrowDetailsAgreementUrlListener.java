/*
 * Opens one of a set of URLs, passed in when the listener is built, in the in-app web view.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class BorrowDetailsAgreementUrlListener implements View.OnClickListener {
    final String[] urls;
    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsAgreementUrlListener(Ui2_BorrowDetailsActivity activity, String[] urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        // Only the third entry is used, so the array must hold at least three elements or the
        // click throws ArrayIndexOutOfBoundsException.
        intent.putExtra("url", urls[2]);
        activity.startActivity(intent);
    }
}
