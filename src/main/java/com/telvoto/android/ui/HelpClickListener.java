/*
 * Opens WebViewActivity titled with the help-center string.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

class HelpClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    HelpClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.Help_center));
        // The page address is built by AppConfig.buildMobileUrl from the same path the about page
        // uses.
        intent.putExtra("url", AppConfig.buildMobileUrl("/about?isApp=1"));

        activity.startActivity(intent);
    }
}
