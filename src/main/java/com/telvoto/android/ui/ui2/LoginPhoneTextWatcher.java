/*
 * Watches the login phone field: it updates isPhoneValid and the login button the same way the
 * password watcher does, then reformats the digits as "123 4567 8901" and repositions the cursor.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class LoginPhoneTextWatcher implements TextWatcher {

	final TelvoToLoginActivity activity;
	
	LoginPhoneTextWatcher(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//输入手机号码合法，设置登录按钮可用
		if(StringUtils.isNotEmpty(s.toString())){
			activity.isPhoneValid = true;
			if(activity.isPhoneValid && activity.isPasswordValid){
				activity.loginButton.setEnabled(true);
				activity.loginButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.loginButton.setEnabled(false);
				activity.loginButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			activity.isPhoneValid = false;
			activity.loginButton.setEnabled(false);
			activity.loginButton
					.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
		}
		
		//输入手机号码格式为 123 4567 8901
		if (s != null && s.length() != 0) {

			// 先去掉所有空格
			StringBuilder stringBuilder = new StringBuilder();

			// Spaces are kept only at positions 3 and 8 and dropped elsewhere. When the builder
			// reaches length 4 or 9 with a non-space last char, a space is inserted before that
			// char. Example: typing "1234" builds "123" and then "1234", which becomes "123 4".
			for (int i = 0; i < s.length(); i++) {
				if (i != 3 && i != 8 && (s.charAt(i) == ' ')) {
					continue;
				} else {
					stringBuilder.append(s.charAt(i));
					if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)
							&& stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
						stringBuilder.insert(stringBuilder.length() - 1, ' ');
					}
				}
			}

			// setText fires this watcher again, but the reformatted text then equals its input, so
			// the second pass makes no change and the loop stops.
			if (!stringBuilder.toString().equals(s.toString())) {
				// Cursor placement: in the "1234" example, start is 3 and before is 0. Index
				// starts at 4, and since char 3 is now a space it becomes 5, which is the end of
				// "123 4".
				int index = start + 1;
				if (stringBuilder.charAt(start) == ' ') {
					if (before == 0) {
						index++;
					} else {
						index--;
					}
				} else {
					if (before == 1) {
						index--;
					}
				}

				activity.phoneInput.setText(stringBuilder.toString());

				activity.phoneInput.setSelection(index);
			}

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
