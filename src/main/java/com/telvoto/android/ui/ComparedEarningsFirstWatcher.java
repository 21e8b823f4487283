/*
 * The calculate button stays enabled, with white text, only while both input fields hold text;
 * this watcher owns hasAmount and reads hasTimer, which the second watcher sets.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ComparedEarningsFirstWatcher implements TextWatcher {
	final ComparedEarningsActivity activity;
	ComparedEarningsFirstWatcher(ComparedEarningsActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Example: typing amount "1000" while hasTimer is false leaves the button disabled; once
		// the other field gets text, that watcher sees hasAmount true and enables the button.
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.hasAmount = true;
			if (activity.hasAmount && activity.hasTimer) {
				activity.calculateButton.setEnabled(true);
				activity.calculateButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.calculateButton.setEnabled(false);
				activity.calculateButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			activity.hasAmount = false;
			activity.calculateButton.setEnabled(false);
			activity.calculateButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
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
