/*
 * Opens the plan's summary-more address in the in-app web view.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class SummaryMoreClickListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    SummaryMoreClickListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, WebViewActivity.class);
        // plan must be non-null at click time. Unlike the other web view listeners, this one
        // passes no title extra.
        intent.putExtra("url", this.activity.plan.getSummaryMore());
        this.activity.startActivity(intent);
    }
}
