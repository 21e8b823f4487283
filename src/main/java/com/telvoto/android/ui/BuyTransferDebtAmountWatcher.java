/*
 * The commit button is enabled only while both agreementChecked and transferRequested are true;
 * this watcher sets agreementChecked from whether its field holds text, and the second watcher
 * sets transferRequested.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class BuyTransferDebtAmountWatcher implements TextWatcher {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtAmountWatcher(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Example: typing "5" while transferRequested is already true enables the button and turns
		// its text white; clearing the field disables the button with the unfocused colour,
		// whatever the other flag holds.
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.agreementChecked = true;
			if (activity.agreementChecked && activity.transferRequested) {
				activity.commitButton.setEnabled(true);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.commitButton.setEnabled(false);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			activity.agreementChecked = false;
			activity.commitButton.setEnabled(false);
			activity.commitButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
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
