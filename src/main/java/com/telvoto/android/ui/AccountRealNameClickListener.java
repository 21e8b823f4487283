/*
 * Handles taps on the account's real-name entry: when the activity's idNoAuthStatus is "2" it only
 * shows a toast, otherwise it opens RealNameVerifyActivity for a result with request code 1.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class AccountRealNameClickListener implements View.OnClickListener {

	final AccountManagerActivity activity;

	AccountRealNameClickListener(AccountManagerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if ("2".equals(activity.idNoAuthStatus)) {
			Toast.makeText(activity, "已实名认证", Toast.LENGTH_LONG).show();
		} else {
			Intent intent = new Intent();
			intent.setClass(activity, RealNameVerifyActivity.class);
			activity.startActivityForResult(intent, 1);
		}
	}

}
