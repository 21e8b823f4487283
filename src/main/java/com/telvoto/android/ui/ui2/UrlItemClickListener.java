/*
 * Opens the link of the award at a given adapter position in the in-app web view, falling back to
 * the app's default URL.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebViewActivity;

class UrlItemClickListener implements View.OnClickListener {
    final Ui2_BorrowDetailsActivity.AwardAdapter adapter;
    final int position;

    UrlItemClickListener(Ui2_BorrowDetailsActivity.AwardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The default is set first; an award with a null or empty URL keeps it, so the web view
        // still gets the default address.
        String url = AppConfig.getDefaultUrl();
        if (!TextUtils.isEmpty(adapter.getAward(position).getUrl()))
            url = adapter.getAward(position).getUrl();

        Intent intent = new Intent();
        // The adapter's activity serves both as the intent's context and as the launcher.
        intent.setClass(adapter.activity, WebViewActivity.class);
        intent.putExtra("url", url);
        adapter.activity.startActivity(intent);
    }
}
