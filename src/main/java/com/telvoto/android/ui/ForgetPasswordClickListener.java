/*
 * Click handler that starts FindPasswordActivity with an explicit intent and no extras, so the
 * phone number typed on the login screen is not passed along.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * 忘记密码：打开找回登录密码页，登录页保持打开
 */
class ForgetPasswordClickListener implements View.OnClickListener {
	final TelvoToLoginActivity activity;

	ForgetPasswordClickListener(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, FindPasswordActivity.class);
		activity.startActivity(intent);
	}
}
