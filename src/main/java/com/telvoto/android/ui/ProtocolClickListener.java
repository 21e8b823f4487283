/*
 * Opens the protocol page for the current plan in the in-app web view.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

// 打开计划协议的Listener
class ProtocolClickListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    ProtocolClickListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, WebViewActivity.class);
        intent.putExtra("title",
                this.activity.getResources().getString(R.string.LongJuBao_Detail_text));
        // The activity's planId is appended as a query value, so each plan gets its own page.
        intent.putExtra("url", "http://www.lendsite.example/protocolTemplate.do?type=plan&planId="
                + this.activity.planId);
        this.activity.startActivity(intent);
    }
}
