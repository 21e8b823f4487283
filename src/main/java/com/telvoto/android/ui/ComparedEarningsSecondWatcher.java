/*
 * Counterpart of the first watcher: text in its field sets hasTimer, and the calculate button
 * becomes enabled only if hasAmount is already true.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ComparedEarningsSecondWatcher implements TextWatcher {
	final ComparedEarningsActivity activity;
	ComparedEarningsSecondWatcher(ComparedEarningsActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.hasTimer = true;
			if (activity.hasAmount && activity.hasTimer) {
				activity.calculateButton.setEnabled(true);
				activity.calculateButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.calculateButton.setEnabled(false);
				activity.calculateButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			// Clearing this field resets hasTimer and disables the button at once, whatever
			// hasAmount holds, so any empty input blocks calculation.
			activity.hasTimer = false;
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
