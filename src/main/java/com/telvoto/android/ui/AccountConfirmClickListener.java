/*
 * Handles the confirm button of the account-management dialog and chooses what to launch by
 * comparing the dialog title with localized strings. With no intent, the resend-email title
 * triggers a status request and any other title does nothing. With an intent, updating the e-mail
 * or recovering the transaction password first needs a real name: when activity.realName is empty,
 * the user is sent to RealNameVerifyActivity instead. Any other title launches the given intent
 * with its own request code.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class AccountConfirmClickListener implements View.OnClickListener {
    final AccountManagerActivity activity;
    final Intent intent;
    final String title;
    final int requestCode;

    AccountConfirmClickListener(AccountManagerActivity activity, Intent intent, String title, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.title = title;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes; without an intent only "send again" sends the activation e-mail.
        activity.dialog.dismiss();
        if (intent == null) {
            // Titles are matched by exact string equality against the current resource text, so
            // the title must come from the same string resources.
            if (title.equals(activity.getResources().getString(R.string.email_send_again))) {
                activity.apiRequest.getLatestStatus(1);
            }
        } else {
            if (title.equals(activity.getResources().getString(R.string.update_email))) {
                if (StringUtils.isEmpty(activity.realName)) {
                    Toast.makeText(activity, R.string.befor_update_email, Toast.LENGTH_SHORT).show();
                    Intent verifyIntent = new Intent();
                    verifyIntent.setClass(activity, RealNameVerifyActivity.class);
                    // The verification screen always uses request code 1, not the stored
                    // requestCode.
                    activity.startActivityForResult(verifyIntent, 1);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            } else if (title.equals(activity.getResources().getString(R.string.find_transaction_password))) {
                if (StringUtils.isEmpty(activity.realName)) {
                    Toast.makeText(activity, R.string.befor_find_pay_password, Toast.LENGTH_SHORT).show();
                    Intent verifyIntent = new Intent();
                    verifyIntent.setClass(activity, RealNameVerifyActivity.class);
                    activity.startActivityForResult(verifyIntent, 1);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
