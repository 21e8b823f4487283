/*
 * On click, asks the account request object for account details with code 2; nothing else happens
 * here.
 */
package com.telvoto.android.ui;

import android.view.View;

class GetInfoClickListener implements View.OnClickListener {
    final TelvoToMoreBackActivity activity;

    GetInfoClickListener(TelvoToMoreBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountRequest.getAccountDetail(2);
    }
}
