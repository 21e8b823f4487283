/*
 * Replaces the open dialog with a select dialog whose action leads to the email update screen.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

// 邮箱修改点击事件处理
class ChangeEmailClickListener implements View.OnClickListener {
    final AccountManagerActivity activity;

    ChangeEmailClickListener(final AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current dialog is dismissed first, so the two dialogs are not stacked.
        this.activity.dialog.dismiss();
        // The intent is handed to showSelectDialog rather than started here.
        Intent intent = new Intent();
        intent.setClass(this.activity, UpdateEmailActivity.class);
        this.activity.showSelectDialog(this.activity.getResources().getString(
                R.string.email_send_again), this.activity.getResources().getString(
                R.string.update_email), true, null, -1, intent, 4);
    }
}
