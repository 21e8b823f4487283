/*
 * Keeps isCountingDown in step with whether its field has text and drives one of two buttons
 * depending on isEmailChanged. While that flag is false, it gates the next button together with
 * isSendingCode from the primary watcher. Once it is true, it gates the save button on its own
 * flag alone.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdateEmailSecondaryWatcher implements TextWatcher {
	final UpdateEmailActivity activity;

	UpdateEmailSecondaryWatcher(UpdateEmailActivity act) {
		activity = act;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.isCountingDown = true;
			// isEmailChanged picks the button. For example, with isEmailChanged false and the
			// primary field empty, typing here still leaves next disabled.
			if (!activity.isEmailChanged) {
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
				// At this step only this field matters, so text here enables save.
				if (activity.isCountingDown) {
					activity.saveButton.setEnabled(true);
					activity.saveButton.setTextColor(activity.getResources()
							.getColor(R.color.white));
				} else {
					activity.saveButton.setEnabled(false);
					activity.saveButton.setTextColor(activity.getResources()
							.getColor(R.color.button_text_unfouse_color));
				}
			}
		} else {
			activity.isCountingDown = false;
			// An empty field disables whichever button the current step uses and leaves the other
			// button untouched.
			if (!activity.isEmailChanged) {
				activity.nextButton.setEnabled(false);
				activity.nextButton.setTextColor(activity.getResources()
						.getColor(R.color.button_text_unfouse_color));
			} else {
				activity.saveButton.setEnabled(false);
				activity.saveButton.setTextColor(activity.getResources()
						.getColor(R.color.button_text_unfouse_color));
			}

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
