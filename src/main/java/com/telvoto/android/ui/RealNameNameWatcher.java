/*
 * Text watcher on the name field, paired with RealNameIdWatcher through the activity's nameFilled
 * and idCodeFilled flags. The save button is enabled with white text only when both flags are
 * true, and is otherwise disabled and greyed.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

// TextWatcher: toggles save button when name becomes non-empty/empty
class RealNameNameWatcher implements TextWatcher {
	final RealNameVerifyActivity activity;

	RealNameNameWatcher(RealNameVerifyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.nameFilled = true;
			// nameFilled was just set, so this test depends only on idCodeFilled. For example, if
			// the ID field is still empty, typing a name sets nameFilled true but the button stays
			// disabled.
			if ((activity.nameFilled) && (activity.idCodeFilled)) {
				activity.saveButton.setEnabled(true);
				activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
			} else {
				activity.saveButton.setEnabled(false);
				activity.saveButton
						.setTextColor(activity.getResources().getColor(
								R.color.button_text_unfouse_color));
			}
		}
		else {
			// Resetting the flag keeps the ID watcher from re-enabling the button while the name
			// is empty.
			activity.nameFilled = false;
			activity.saveButton.setEnabled(false);
			activity.saveButton.setTextColor(activity.getResources().getColor(
					R.color.button_text_unfouse_color));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
}
