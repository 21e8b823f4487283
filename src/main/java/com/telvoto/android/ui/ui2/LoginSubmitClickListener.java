/*
 * Handles the login button: it strips whitespace from the phone, checks that phone and password
 * are non-empty, then shows progress and calls userApi.login with request code 0.
 */
package com.telvoto.android.ui.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

/**登录点击事件**/
class LoginSubmitClickListener implements View.OnClickListener {

	final TelvoToLoginActivity activity;

	LoginSubmitClickListener(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// 参数检验
		String phone = activity.phoneInput.getText().toString()
				.replaceAll("\\s+", "");
		String passWord = activity.passwordInput.getText().toString();

		boolean isPhone = true, isPwd = true;
		if (TextUtils.isEmpty(phone)) {
			isPhone = false;
		}
		if (TextUtils.isEmpty(passWord)) {
			isPwd = false;
		}
		// When both fields are empty, only the phone message is shown.
		if (!isPhone || !isPwd) {
			if (!isPhone) {
				Toast.makeText(activity, R.string.phone_null,
						Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(passWord)) {
				Toast.makeText(activity, R.string.password_null,
						Toast.LENGTH_SHORT).show();
			}
			return;
		}

		// 显示等待框
		activity.showProgress();

		// 登录执行
		activity.userApi.login(0, phone, passWord);
	}

}
