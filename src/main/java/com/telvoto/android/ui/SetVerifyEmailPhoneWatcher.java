/*
 * Does for the email field what the password watcher does for its field. It keeps hasEmailInput in
 * step with whether the field is empty, then sets the save button's enabled state and text colour
 * from both input flags.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class SetVerifyEmailPhoneWatcher implements TextWatcher {
	final SetVerifyEmailActivity activity;

	SetVerifyEmailPhoneWatcher(SetVerifyEmailActivity _actvity) {
		activity = _actvity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.hasEmailInput = true;
			// hasEmailInput was just set, so only the password flag decides here. For example,
			// typing an email while the password is empty leaves the button disabled until the
			// password watcher fires.
			if (activity.hasEmailInput && activity.hasPasswordInput) {
				activity.saveButton.setEnabled(true);
				activity.saveButton.setTextColor(activity.getResources().getColor(
						R.color.white));
			} else {
				activity.saveButton.setEnabled(false);
				activity.saveButton.setTextColor(activity.getResources().getColor(
						R.color.button_text_unfouse_color));
			}
		} else {
			activity.hasEmailInput = false;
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
