/*
 * Shows the plan's protocol page, giving WebViewActivity myLjb.getProtocol() as its "url" extra.
 * The value is read when clicked, so myLjb must be loaded first.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class MyLJBDetailWebClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailWebClickListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent();
        intent2.setClass(activity, WebViewActivity.class);
        intent2.putExtra("url", activity.myLjb.getProtocol());
        activity.startActivity(intent2);
    }
}
