/*
 * Closes the account-management activity's shared dialog on click and does nothing else;
 * activity.dialog must be set before any click.
 */
package com.telvoto.android.ui;

import android.view.View;

class AccountDismissClickListener implements View.OnClickListener {
    final AccountManagerActivity activity;

    AccountDismissClickListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
