/*
 * Opens the guarantee help page in the in-app web view, titled with the plan detail string.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

// 打开担保详情
class GuaranteeDetailClickListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    GuaranteeDetailClickListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, WebViewActivity.class);
        intent.putExtra("title",
                this.activity.getResources().getString(R.string.LongJuBao_Detail_text));
        // The address is fixed. Unlike ProtocolClickListener, it does not depend on the current
        // plan.
        intent.putExtra("url",
                "http://m.lendsite.example/helpSafePhone.do?location=gurantee&isApp=1");
        this.activity.startActivity(intent);
    }
}
