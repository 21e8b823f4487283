package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

/**
 * Tracks the second of three fields with the same all-three rule as the other watchers.
 */
class UnBundBankCardSecondWatcher implements TextWatcher {
	final UnBundBankCardActivity activity;

	UnBundBankCardSecondWatcher(UnBundBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isSecondFilled = true;
			// Enables the button only if the first and third fields are also non-empty.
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
			activity.isSecondFilled = false;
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
