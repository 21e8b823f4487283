/*
 * Opens a company web page in the in-app web view, using a loan detail captured when the listener
 * was built.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BorrowDetail;
import com.telvoto.android.ui.WebViewActivity;

class BorrowDetailsCompanyUrlListener implements View.OnClickListener {
    final BorrowDetail detail;
    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsCompanyUrlListener(Ui2_BorrowDetailsActivity activity, BorrowDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        // The URL comes from the captured detail, not from the activity's current data, so
        // reloading the activity later does not change which page opens.
        intent.putExtra("url", detail.getCompanyUrl());
        activity.startActivity(intent);

    }
}
