/*
 * One of three watchers on the unbind-card form. This one owns isUploading and sets it from
 * whether its field is non-empty. It enables the apply button only when isUploading, isSubmitting
 * and isVerified are all true. The other two watchers own the remaining flags, so the button turns
 * on after whichever field is filled last.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UnBundBankCardFirstWatcher implements TextWatcher {
	final UnBundBankCardActivity activity;

	UnBundBankCardFirstWatcher(UnBundBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text clears the flag and disables the button straight away, without checking the
		// other two flags.
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isUploading = true;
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
			activity.isUploading = false;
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
