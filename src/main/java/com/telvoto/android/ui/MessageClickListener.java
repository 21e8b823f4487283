/*
 * Switches the news screen to the notice list on click; if listMode already equals NOTICE_MODE,
 * showNoticeList is not called again.
 */
package com.telvoto.android.ui;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
    final TelvoToNewsActivity activity;

    MessageClickListener(TelvoToNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.listMode != activity.NOTICE_MODE) {
            activity.showNoticeList(false);
        }
    }
}
