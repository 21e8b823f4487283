/*
 * Click handler on the join screen that opens the red packet explanation in WebViewActivity,
 * passing the red_title string as the "title" extra and AppConfig.getRedPacketUrl as the "url"
 * extra.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

class RedDeductibleInfoClickListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    RedDeductibleInfoClickListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.red_title));
        intent.putExtra("url", AppConfig.getRedPacketUrl());
        activity.startActivity(intent);
    }
}
