/*
 * Click handler that opens AddRechargeBankActivity for a result with request code 1. The selection
 * screen stays open underneath.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

// OnClickListener: navigates to add bank page for recharge
class SelectRechargeAddBankListener implements View.OnClickListener {
	final SelectRechargeBankActivity activity;

	SelectRechargeAddBankListener(SelectRechargeBankActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, AddRechargeBankActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
