/*
 * Opens the page at AppConfig.getRedPacketUrl() in WebViewActivity under the red_title heading,
 * with the same effect as BiddingRedTitleAltListener.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

class BiddingRedTitleListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingRedTitleListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", activity.getResources().getString(
                R.string.red_title));
        // The address is read from AppConfig on every tap rather than stored in the listener.
        intent.putExtra("url", AppConfig.getRedPacketUrl());
        activity.startActivity(intent);
    }
}
