/*
 * Login button handler that shows the loading dialog first and then sends both fields through the
 * login activity's shared requester.
 */
package com.telvoto.android.ui;

import android.view.View;

/**
 * 登录按钮：按钮只在手机号和密码都已填写时可点
 */
class LoginClickListener implements View.OnClickListener {
	final TelvoToLoginActivity activity;

	LoginClickListener(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// All whitespace is removed, so a typed "12 34 5" is sent as "12345"; the password is sent
		// exactly as typed.
		String phone = activity.phoneEdit.getText().toString().replaceAll("\\s+", "");
		String password = activity.passwordEdit.getText().toString();
		activity.showLoadingDialog(activity);
		// The login answer comes back under initialRequestCode and chains the account detail.
		activity.apiRequester.login(activity.initialRequestCode, phone, password);
	}
}
