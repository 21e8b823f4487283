/*
 * Mirrors PasswordTextWatcher with the flags swapped: it sets loginRequested from whether the
 * phone field is non-empty and reads gestureSetupRequested, which the password watcher keeps. Only
 * emptiness is tested here, not the phone's format.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

/**
 * 登录页手机号输入框的监听器：手机号与密码都合法时登录按钮可用
 */
class PhoneTextWatcher implements TextWatcher {
	final TelvoToLoginActivity activity;

	PhoneTextWatcher(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.loginRequested = true;
			if (activity.loginRequested && activity.gestureSetupRequested) {
				activity.loginButton.setEnabled(true);
				activity.loginButton.setTextColor(activity.getResources().getColor(R.color.white));
			} else {
				activity.loginButton.setEnabled(false);
				activity.loginButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		} else {
			// Clearing the phone disables the button without reading the password flag, and that
			// flag stays as it is for when the phone is filled again.
			activity.loginRequested = false;
			activity.loginButton.setEnabled(false);
			activity.loginButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
