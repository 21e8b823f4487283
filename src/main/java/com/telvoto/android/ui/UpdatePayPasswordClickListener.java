/*
 * Click handler that builds one intent for UpdatePayPasswordActivity and one for
 * FindPayPasswordActivity, and passes both to showSelectDialog with the
 * update_transaction_password and find_transaction_password labels.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

class UpdatePayPasswordClickListener implements View.OnClickListener {

    final AccountManagerActivity activity;

    UpdatePayPasswordClickListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 更改交易密码
        Intent updatePayPasswordIntent = new Intent();
        updatePayPasswordIntent.setClass(activity, UpdatePayPasswordActivity.class);
        Intent verifyIntent1 = new Intent();
        // Request codes 6 and 7 follow their intents in the call and differ from each other, so a
        // returned result can be matched to the option that started it.
        verifyIntent1.setClass(activity, FindPayPasswordActivity.class);
        // 弹出选择框：修改交易密码或找回交易密码
        activity.showSelectDialog(activity.getResources().getString(R.string.update_transaction_password), activity.getResources().getString(R.string.find_transaction_password), true,
                updatePayPasswordIntent, 6, verifyIntent1, 7);
    }

}
