/*
 * The second unbind-card watcher. It owns isSubmitting, keeps it true while its field holds text,
 * and re-evaluates the apply button against all three flags.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UnBundBankCardSecondWatcher implements TextWatcher {
	final UnBundBankCardActivity activity;

	UnBundBankCardSecondWatcher(UnBundBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isSubmitting = true;
			// Example: with the first and third fields filled, typing here makes all three flags
			// true, so the button becomes enabled with white text.
			if (activity.isUploading && activity.isSubmitting && activity.isVerified) {
				activity.applyButton.setEnabled(true);
				activity.applyButton.setTextColor(activity.getResources().getColor(
						R.color.white));
			} else {
				activity.applyButton.setEnabled(false);
				activity.applyButton.setTextColor(activity.getResources().getColor(
						R.color.button_text_unfouse_color));
			}
		} else {
			// Clearing this field resets only its own flag; the other two keep their values for
			// when this field is filled again.
			activity.isSubmitting = false;
			activity.applyButton.setEnabled(false);
			activity.applyButton.setTextColor(activity.getResources().getColor(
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
