/*
 * Click handler that hands an UpdatePhoneActivity intent, the isSure_update_phone prompt and
 * request code 3 to AccountManagerActivity.showUpdateDialog, leaving any launch to that method.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

class UpdatePhoneClickListener implements View.OnClickListener {

    final AccountManagerActivity activity;

    UpdatePhoneClickListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent updateintent = new Intent();
        updateintent.setClass(activity, UpdatePhoneActivity.class);
        activity.showUpdateDialog(activity.getResources().getString(R.string.isSure_update_phone), updateintent, 3);
    }
}
