package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

/**
 * Tracks the third of three fields with the same all-three rule.
 */
class UnBundBankCardThirdWatcher implements TextWatcher {
	final UnBundBankCardActivity activity;

	UnBundBankCardThirdWatcher(UnBundBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isThirdFilled = true;
			// Enables the button only if the first and second fields are also non-empty.
			if (activity.isFirstFilled && activity.isSecondFilled && activity.isThirdFilled) {
				activity.submitButton.setEnabled(true);
				activity.submitButton.setTextColor(activity.getResources().getColor(
						R.color.white));
			} else {
				activity.submitButton.setEnabled(false);
				activity.submitButton.setTextColor(activity.getResources().getColor(
						R.color.button_text_unfouse_color));
			}
		} else {
			activity.isThirdFilled = false;
			activity.submitButton.setEnabled(false);
			activity.submitButton.setTextColor(activity.getResources().getColor(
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
