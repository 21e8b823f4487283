/*
 * Owns isNewValid for the new-password field and sets it on each change from whether the text is
 * non-empty. The save button turns white and enabled only when the old, new and confirm flags are
 * all true.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdatePasswordNewWatcher implements TextWatcher {
	final UpdatePasswordActivity activity;
	UpdatePasswordNewWatcher(UpdatePasswordActivity act) {
		activity= act;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isNewValid = true;
			// Example: old filled, confirm empty, then new typed. isConfirmValid is still false,
			// so save stays disabled.
			if (activity.isOldValid && activity.isNewValid
					&& activity.isConfirmValid) {
				activity.saveButton.setEnabled(true);
				activity.saveButton.setTextColor(activity.getResources()
						.getColor(R.color.white));
			} else {
				activity.saveButton.setEnabled(false);
				activity.saveButton.setTextColor(activity.getResources()
						.getColor(R.color.button_text_unfouse_color));
			}
		} else {
			// Clearing the new password disables save at once, whatever the other flags hold.
			activity.isNewValid = false;
			activity.saveButton.setEnabled(false);
			activity.saveButton.setTextColor(activity.getResources().getColor(
					R.color.button_text_unfouse_color));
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
