/*
 * Watches the login password field and keeps the login button's enabled state and text colour in
 * line with two flags on the activity.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class LoginPasswordTextWatcher implements TextWatcher {

	final TelvoToLoginActivity activity;
	
	LoginPasswordTextWatcher(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	// 输入密码合法，设置登录按钮可用
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Non-empty text sets isPasswordValid. The button is enabled and turned white only when
		// isPhoneValid is also true; otherwise, including empty text, it is disabled and greyed.
		if(StringUtils.isNotEmpty(s.toString())){
			activity.isPasswordValid = true;
			if(activity.isPhoneValid && activity.isPasswordValid){
				activity.loginButton.setEnabled(true);
				activity.loginButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.loginButton.setEnabled(false);
				activity.loginButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			activity.isPasswordValid = false;
			activity.loginButton.setEnabled(false);
			activity.loginButton
					.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
	
	

}
