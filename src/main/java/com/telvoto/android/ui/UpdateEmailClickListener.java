/*
 * Click handler for the email entry on the account screen. Based on the stored email and its
 * emailActivate value, it shows a two-label dialog or a one-label dialog, or starts
 * SetVerifyEmailActivity directly.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdateEmailClickListener implements View.OnClickListener {

    final AccountManagerActivity activity;

    UpdateEmailClickListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // An empty email skips the dialog and starts SetVerifyEmailActivity with request code 4.
        if (!StringUtils.isEmpty(activity.email)) {
            // equals is called on emailActivate, so it must be non-null whenever an email is set;
            // only the exact string "1" takes this branch.
            if (activity.emailActivate.equals("1")) {
                // 跳转到设置邮箱界面
                Intent verifyEmailintent = new Intent();
                verifyEmailintent.setClass(activity, UpdateEmailActivity.class);
                // Each label is followed by an intent and a request code: email_send_again gets
                // null and -1, and update_email gets the UpdateEmailActivity intent and 4.
                activity.showSelectDialog(activity.getResources().getString(R.string.email_send_again), activity.getResources().getString(R.string.update_email), true, null,
                        -1, verifyEmailintent, 4);
            } else {
                // 跳转到设置邮箱界面
                Intent updateEmailintent = new Intent();
                updateEmailintent.setClass(activity, UpdateEmailActivity.class);
                // Here the second label is empty and the flag is false; only the first label
                // carries the intent and code 4.
                activity.showSelectDialog(activity.getResources().getString(R.string.update_email), "", false, updateEmailintent, 4, null,
                        -1);
            }
        } else {
            // 跳转到重新设置邮箱界面
            Intent resetIntent = new Intent();
            resetIntent.setClass(activity, SetVerifyEmailActivity.class);
            activity.startActivityForResult(resetIntent, 4);
        }
    }
}
