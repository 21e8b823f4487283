/*
 * Handles a tap on the home screen's about entry. It stores the about-seen mark in preferences,
 * opens the about page in WebViewActivity using a URL built by AppConfig.buildMobileUrl, and then
 * hides the fragment's about layout.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.config.AppConfig;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.WebViewActivity;

class AboutClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    AboutClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Storing "1" under IS_SHOW_ABOUT_TELVOTO records that the about page has been opened
        // once.
        PreferenceStore.putValue("IS_SHOW_ABOUT_TELVOTO", "1");
        Intent intent1 = new Intent();
        intent1.setClass(fragment.getActivity(), WebViewActivity.class);
        intent1.putExtra("url", AppConfig.buildMobileUrl("/about?isApp=1"));
        fragment.startActivity(intent1);
        // Hidden after the page is launched, so the entry no longer shows once it has been
        // visited.
        fragment.aboutLayout.setVisibility(View.GONE);
    }
}
