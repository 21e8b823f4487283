/*
 * Handles the final register button. It reads the captcha, nickname and transaction password, and
 * shows one toast for the first problem found. Only when all pass does it show progress and call
 * userApi.register.
 */
package com.telvoto.android.ui.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

/** 注册界面点击事件 **/
class RegisterSubmitClickListener implements View.OnClickListener {

	/**
	 * Validates the fields, then submits registration with the phone and password saved when the
	 * code was sent.
	 */
	final TelvoToRegisterActivity activity;

	RegisterSubmitClickListener(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String captch = activity.captchaInput.getText().toString();
		activity.nickname = activity.nicknameInput.getText().toString();
		String tranPwd = activity.transactionPasswordInput.getText().toString();

		boolean nick = true;

		// Nickname format is checked only when the field is non-empty, so an empty nickname gets
		// the empty message rather than the wrong-format one.
		if (!TextUtils.isEmpty(activity.nickname)) {
			nick = TelvoToRegisterActivity
					.isValidNickname(activity.nickname);
		}

		// An empty field or an invalid nickname blocks submission with its message.
		if (TextUtils.isEmpty(captch) || TextUtils.isEmpty(tranPwd)
				|| TextUtils.isEmpty(activity.nickname) || !nick) {
			// Messages follow a fixed order: captcha, empty nickname, invalid nickname,
			// transaction password. Example: an empty captcha together with a bad nickname shows
			// only the captcha message.
			if (TextUtils.isEmpty(captch)) {
				Toast.makeText(activity,
						R.string.captch_null,
						Toast.LENGTH_SHORT).show();
			} else if (TextUtils
					.isEmpty(activity.nickname)) {
				Toast.makeText(activity,
						R.string.nickname_null,
						Toast.LENGTH_SHORT).show();
			} else if (!nick) {
				Toast.makeText(activity,
						R.string.nickname_wrong,
						Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(tranPwd)) {
				Toast.makeText(activity,
						R.string.transaction_password_null,
						Toast.LENGTH_SHORT).show();
			}
			return;
		} else {
			// Clears the SMS countdown's running flag, then sends request code 2 with the stored
			// phone and password. The recommender phone is sent as typed, even when empty.
			activity.sendCodeCountDown.running = false;
			// 显示等待框
			activity.showProgress();
			// 执行注册
			activity.userApi.register(2, activity.phone, activity.nickname,
					activity.password, tranPwd, captch, activity.recommendPhoneInput.getText().toString());
		}

	}

}
