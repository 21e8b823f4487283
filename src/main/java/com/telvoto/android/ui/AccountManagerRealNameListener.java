/*
 * Click handler for the real-name entry: it shows a toast when the activity's idNoAuthStatus is
 * "2", and otherwise opens RealNameVerifyActivity for a result with request code 1.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

// OnClickListener: opens realname page when not already verified
class AccountManagerRealNameListener implements View.OnClickListener {
	final AccountManagerActivity activity;

	AccountManagerRealNameListener(AccountManagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// The comparison is called on the constant, so a null idNoAuthStatus goes to the else
		// branch instead of throwing.
		if ("2".equals(activity.idNoAuthStatus)) {
			Toast.makeText(activity, "已实名认证", Toast.LENGTH_LONG).show();
		} else {
			Intent intent = new Intent();
			intent.setClass(activity, RealNameVerifyActivity.class);
			activity.startActivityForResult(intent, 1);
		}
	}
}
