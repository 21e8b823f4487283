/*
 * Click handler that asks the account manager screen to show its dialog with the quit-login text,
 * a null second argument and -1.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class AccountManagerQuitClick implements View.OnClickListener {
	final AccountManagerActivity activity;
	AccountManagerQuitClick(AccountManagerActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.showUpdateDialog(activity.getResources().getString(R.string.quit_login), null, -1);
	}
}
