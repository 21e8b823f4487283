/*
 * Sets isOldValid on the pay password activity from whether its field has text. It enables the
 * save button only when isOldValid, isNewValid and isConfirmValid are all true. Only isOldValid is
 * written here; the other two flags are only read.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdatePayPasswordWatcher implements TextWatcher {
	final UpdatePayPasswordActivity activity;
	UpdatePayPasswordWatcher(UpdatePayPasswordActivity act) {
		activity= act;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isOldValid = true;
			// Example: with isNewValid or isConfirmValid false, typing here sets isOldValid but
			// save stays disabled with the unfocused colour.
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
			// Clearing the field disables save at once, whatever the other two flags hold.
			activity.isOldValid = false;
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
