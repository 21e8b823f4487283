/*
 * Click listener that opens FindPasswordActivity, leaving the login activity open beneath it.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.FindPasswordActivity;

/**跳转到找回密码界面**/
class LoginToFindPasswordClickListener implements View.OnClickListener {

	final TelvoToLoginActivity activity;
	
	LoginToFindPasswordClickListener(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, FindPasswordActivity.class);
		activity.startActivity(intent);
	}

}
