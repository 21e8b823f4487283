/*
 * Click handler that closes the account manager screen by finishing the AccountManagerActivity it
 * was given, whatever view was clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class AccountManagerCloseListener implements android.view.View.OnClickListener {

	final AccountManagerActivity activity;

	AccountManagerCloseListener(AccountManagerActivity accountmanageractivity) {
		activity = accountmanageractivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
