/*
 * Text watcher on the ID field, paired with RealNameNameWatcher through the activity's nameFilled
 * and idCodeFilled flags. The save button is enabled with white text only when both flags are
 * true, and is otherwise disabled and greyed.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

// TextWatcher: toggles save button when id non-empty/empty
class RealNameIdWatcher implements TextWatcher {
	final RealNameVerifyActivity activity;

	RealNameIdWatcher(RealNameVerifyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.idCodeFilled = true;
			// idCodeFilled was just set, so this test depends only on nameFilled. For example, if
			// the name is already filled and "1" is typed here, both flags are true and the button
			// is enabled.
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
			// Clearing the flag means later edits to the name field also leave the button disabled
			// until an ID is entered again.
			activity.idCodeFilled = false;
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
