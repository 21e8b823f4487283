/*
 * Routes a tap on the bank entry of the account screen to one of three screens, chosen from values
 * read from PreferenceStore.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.util.StringUtils;

class AccountManagerBankClickListener implements View.OnClickListener {
	final AccountManagerActivity activity;

	AccountManagerBankClickListener(AccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// If either a card number or a bank name is already stored, the bound-card screen opens,
		// whatever the verification status.
		if (StringUtils.isNotEmpty(PreferenceStore.getValue("cardNo"))||StringUtils.isNotEmpty(PreferenceStore.getValue("bankName"))) {
			Intent intent1 = new Intent();
			intent1.setClass(this.activity, BankActivity.class);
			activity.startActivity(intent1);
		} else if(!"2".equals(PreferenceStore.getValue("idNoAuthStatus"))){
			Toast.makeText(activity, R.string.befor_add_bank,
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(activity, RealNameVerifyActivity.class);
			activity.startActivityForResult(intent, 1);
		}else {
		   // Verified with no card: the add-card screen opens with request code 10, so its result
		   // can be told apart from the verification result.
		   Intent intent1 = new Intent();
		   intent1.setClass(this.activity, AddBankActivity.class);
		   activity.startActivityForResult(intent1, 10);
			
		}
	}

}
