/*
 * Opens the current user's own page in WebViewActivity when the bound view is tapped, marking the
 * launch with isblog set to true.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.data.UserManager;

class AccountManagerBlogListener implements View.OnClickListener {
    final AccountManagerActivity activity;

    AccountManagerBlogListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("isblog", true);
        // The address comes from the user held by the UserManager singleton at tap time, not when
        // the listener was created.
        intent.putExtra("url", UserManager.getInstance().getUser().getMyUrl());
        activity.startActivity(intent);
    }
}
