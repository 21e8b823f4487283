/*
 * Click listener that finishes the login activity and then starts TelvoToRegisterActivity, so
 * login is no longer on the back stack.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class LoginToRegisterClickListener implements View.OnClickListener {

	final TelvoToLoginActivity activity;
	
	LoginToRegisterClickListener(TelvoToLoginActivity activity){
		this.activity= activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
		Intent intent = new Intent();
		intent.setClass(activity, TelvoToRegisterActivity.class);
		activity.startActivity(intent);
	}

}
