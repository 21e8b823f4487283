/*
 * Keeps hasPasswordInput in step with whether the password field has text. It enables the save
 * button only when this flag and hasEmailInput are both set. The watcher on the other field owns
 * hasEmailInput, so edits to either field re-check the pair.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class SetVerifyEmailPasswordWatcher implements TextWatcher {
	final SetVerifyEmailActivity activity;

	SetVerifyEmailPasswordWatcher(SetVerifyEmailActivity _act) {
		activity = _act;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This runs on every change, so clearing the field disables the button at once, whatever
		// the other flag holds.
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.hasPasswordInput = true;
			if (activity.hasEmailInput && activity.hasPasswordInput) {
				activity.saveButton.setEnabled(true);
				// White text marks the enabled state and the unfocused colour marks the disabled
				// one, so this method changes colour and enabled state together.
				activity.saveButton.setTextColor(activity.getResources().getColor(
						R.color.white));
			} else {
				activity.saveButton.setEnabled(false);
				activity.saveButton.setTextColor(activity.getResources().getColor(
						R.color.button_text_unfouse_color));
			}
		} else {
			activity.hasPasswordInput = false;
			activity.saveButton.setEnabled(false);
			activity.saveButton.setTextColor(activity.getResources().getColor(
					R.color.button_text_unfouse_color));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void afterTextChanged(Editable arg0) {
	}

}
