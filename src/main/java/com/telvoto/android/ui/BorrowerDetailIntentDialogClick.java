/*
 * Starts the held Intent first and then dismisses the alert dialog if one is present; a null
 * dialog is skipped, and the navigation still happens.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BorrowerDetailIntentDialogClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	final Intent intent;
	BorrowerDetailIntentDialogClick(BorrowerDetailActivity activity, Intent intent) {
		this.activity=activity;
		this.intent=intent;
	}
	@Override
	public void onClick(View v) {
		activity.startActivity(intent);
		if(activity.alertDialog != null){
			activity.alertDialog.dismiss();
		}
	}
}
