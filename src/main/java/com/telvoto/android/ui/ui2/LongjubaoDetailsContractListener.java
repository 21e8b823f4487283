/*
 * Click handler that opens the third entry of urls in WebViewActivity.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class LongjubaoDetailsContractListener implements View.OnClickListener {
    final Ui2_LongjubaoDetailsActivity activity;
    final String[] urls;

    LongjubaoDetailsContractListener(Ui2_LongjubaoDetailsActivity activity, String[] urls) {
        this.activity = activity;
        this.urls = urls;
    }

    public void onClick(View v) {
        Intent contractIntent = new Intent();
        contractIntent.setClass(this.activity, WebViewActivity.class);
        // urls needs at least three entries; a shorter array throws ArrayIndexOutOfBoundsException
        // on click rather than at construction.
        contractIntent.putExtra("url", urls[2]);
        this.activity.startActivity(contractIntent);
    }
}
