/*
 * Switches the news screen to the news list on click; when listMode already equals NEWS_MODE,
 * showNewsList is not called again on repeated taps.
 */
package com.telvoto.android.ui;

import android.view.View;

class AnnouncementClickListener implements View.OnClickListener {
    final TelvoToNewsActivity activity;

    AnnouncementClickListener(TelvoToNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.listMode != activity.NEWS_MODE) {
            activity.showNewsList(false);
        }
    }
}
