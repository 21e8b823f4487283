/*
 * Watches the register phone field and drives the register button from the activity flags
 * isCodeRequested and isRegistered.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class RegisterPhoneTextWatcher implements TextWatcher {
	
	final TelvoToRegisterActivity activity;
	
	RegisterPhoneTextWatcher(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Non-empty text sets isCodeRequested. The button is enabled and turned white only if
		// isRegistered is also true; empty text clears the flag and disables and greys the button.
		if(StringUtils.isNotEmpty(s.toString())){
			activity.isCodeRequested = true;
			if(activity.isCodeRequested && activity.isRegistered){
				activity.registerButton.setEnabled(true);
				activity.registerButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.registerButton.setEnabled(false);
				activity.registerButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			activity.isCodeRequested = false;
			activity.registerButton.setEnabled(false);
			activity.registerButton
					.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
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
