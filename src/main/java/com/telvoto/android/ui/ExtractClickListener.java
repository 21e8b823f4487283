/*
 * Shows the loading dialog before requesting flow info with code 2, so the user sees progress
 * while the request runs.
 */
package com.telvoto.android.ui;

import android.view.View;

class ExtractClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    ExtractClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog(activity);
        activity.accountRequest.getFlowInfo(2);
    }
}
