/*
 * Click handler that hands an UpdatePasswordActivity intent, the isSure_update_password prompt and
 * request code 5 to AccountManagerActivity.showUpdateDialog, leaving any launch to that method.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

class UpdatePasswordClickListener implements View.OnClickListener {

    final AccountManagerActivity activity;

    UpdatePasswordClickListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 修改登录密码
        Intent passwordUpdateIntent = new Intent();
        passwordUpdateIntent.setClass(activity, UpdatePasswordActivity.class);
        activity.showUpdateDialog(activity.getResources().getString(R.string.isSure_update_password), passwordUpdateIntent, 5);
    }
}
