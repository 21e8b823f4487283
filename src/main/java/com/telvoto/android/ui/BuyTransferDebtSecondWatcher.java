/*
 * Mirrors the amount watcher: whether its field has text sets transferRequested, and the commit
 * button is enabled with white text only while agreementChecked is also true.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class BuyTransferDebtSecondWatcher implements TextWatcher {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtSecondWatcher(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Example: if the amount field is empty, agreementChecked is false, so typing here sets
		// transferRequested but still leaves the button disabled with the unfocused colour.
		if (StringUtils.isNotEmpty(s.toString())) {
			activity.transferRequested = true;
			if (activity.agreementChecked && activity.transferRequested) {
				activity.commitButton.setEnabled(true);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.commitButton.setEnabled(false);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			activity.transferRequested = false;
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
