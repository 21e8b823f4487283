/*
 * Keeps isSendingCode in step with whether its field is empty. It enables the next button only
 * when that flag and isCountingDown are both set. The secondary watcher owns isCountingDown, so
 * the two fields gate the button together.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdateEmailPrimaryWatcher implements TextWatcher {
	final UpdateEmailActivity activity;

	UpdateEmailPrimaryWatcher(UpdateEmailActivity act) {
		activity = act;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isSendingCode = true;
			// Unlike the secondary watcher, this method never checks isEmailChanged and acts only
			// on the next button.
			if (activity.isSendingCode && activity.isCountingDown) {
				activity.nextButton.setEnabled(true);
				activity.nextButton.setTextColor(activity.getResources()
						.getColor(R.color.white));
			} else {
				activity.nextButton.setEnabled(false);
				activity.nextButton.setTextColor(activity.getResources()
						.getColor(R.color.button_text_unfouse_color));
			}
		} else {
			// Clearing the field disables next with the unfocused colour, whatever the other flag
			// holds.
			activity.isSendingCode = false;
			activity.nextButton.setEnabled(false);
			activity.nextButton.setTextColor(activity.getResources().getColor(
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
