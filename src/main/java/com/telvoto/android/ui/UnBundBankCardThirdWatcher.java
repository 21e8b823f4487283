/*
 * The third unbind-card watcher, owning isVerified. On each text change it sets the flag from the
 * field's emptiness. It enables the apply button with white text only when all three field flags
 * hold, and otherwise disables it with the unfocused colour.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UnBundBankCardThirdWatcher implements TextWatcher {
	final UnBundBankCardActivity activity;

	UnBundBankCardThirdWatcher(UnBundBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isVerified = true;
			// The button depends on fields this watcher never sees, so the flags stored on the
			// activity are the only link between the three watchers.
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
			activity.isVerified = false;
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
