/*
 * On click, starts a platform-configuration request with code 4; this listener reads no result.
 */
package com.telvoto.android.ui;

import android.view.View;

class VersionClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    VersionClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.versionRequest.getPlatformConfig(4);
    }
}
