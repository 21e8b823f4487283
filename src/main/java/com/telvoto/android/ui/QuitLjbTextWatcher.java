package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

// TextWatcher: toggles the commit button from the text as changed
class QuitLjbTextWatcher implements TextWatcher {
	final MyLJBQuitActivity activity;

	QuitLjbTextWatcher(MyLJBQuitActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	/**
	 * The button follows s, the text as it stands after this edit is applied. Empty text disables
	 * the button and greys its label.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.commitButton.setEnabled(true);
			activity.commitButton.setTextColor(activity.getResources().getColor(R.color.white));
		} else {
			activity.commitButton.setEnabled(false);
			activity.commitButton
					.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
		}
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
}
