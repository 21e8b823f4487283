/*
 * Opens the in-app WebViewActivity on the about page when clicked, passing a localized title and a
 * page address as the "title" and "url" extras.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

class AboutClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    AboutClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        // The title is read from resources at click time, so it follows the current locale.
        intent.putExtra("title", activity.getResources().getString(R.string.about_ld));
        // This link is fixed to the production host, whatever AppConfig.hostType holds.
        intent.putExtra("url", "http://m.platform.example/about?isApp=1");
        activity.startActivity(intent);
    }
}
