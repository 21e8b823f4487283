/*
 * Click listener that finishes the register activity and then starts TelvoToLoginActivity,
 * mirroring the login-to-register link.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class RegisterToLoginClickListener implements View.OnClickListener {

	final TelvoToRegisterActivity activity;
	
	RegisterToLoginClickListener(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		Intent intent = new Intent();
		intent.setClass(activity, TelvoToLoginActivity.class);
		activity.startActivity(intent);
	}

}
