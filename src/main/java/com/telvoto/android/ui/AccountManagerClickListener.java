/*
 * Handles a click on one choice in the account manager's dialog, always dismissing the activity's
 * dialog first and then branching on the action text. A phone-update action with an empty realName
 * routes to RealNameVerifyActivity. The quit-login action logs out and finishes the activity. Any
 * other action launches the intent the listener was built with.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.util.StringUtils;

class AccountManagerClickListener implements View.OnClickListener {

    final AccountManagerActivity activity;
    final String action;
    final Intent intent;
    final int requestCode;

    AccountManagerClickListener(AccountManagerActivity activity, String action, Intent intent, int requestCode) {
        this.activity = activity;
        this.action = action;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        // The action is compared against localized string resources, so editing those strings
        // changes which branch runs.
        if (action.equals(activity.getResources().getString(R.string.isSure_update_phone))
                && StringUtils.isEmpty(activity.realName)) {
            Toast.makeText(activity,
                    R.string.befor_phone_update, Toast.LENGTH_SHORT)
                    .show();
            // This local intent shadows the field; the field is used only in the last branch.
            Intent intent = new Intent();
            intent.setClass(activity,
                    RealNameVerifyActivity.class);
            // Request code 1 is fixed here instead of the stored requestCode.
            activity.startActivityForResult(intent, 1);

        } else if (action.equals(activity.getResources().getString(R.string.quit_login))) {
            UserApi.logout(activity);
            activity.finish();
        } else {
            // With a null intent, an unmatched action does nothing beyond closing the dialog.
            if (intent != null)
                activity.startActivityForResult(intent, requestCode);
        }
    }

}
