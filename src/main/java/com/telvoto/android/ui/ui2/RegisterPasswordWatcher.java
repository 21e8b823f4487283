/*
 * TextWatcher that sets isRegistered to whether the watched field is non-empty and updates
 * registerButton to match: enabled with white text, or disabled with the unfocused colour. All the
 * work happens in onTextChanged; the other two callbacks do nothing.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

/**
 * Sets isRegistered from the password field. The register button is enabled only when
 * isCodeRequested is also true.
 */
class RegisterPasswordWatcher implements TextWatcher {

	final TelvoToRegisterActivity activity;

	RegisterPasswordWatcher(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(StringUtils.isNotEmpty(s.toString())){
			activity.isRegistered = true;
			// isRegistered was just set to true, so the outcome rests on isCodeRequested, which is
			// set elsewhere in the activity.
			if(activity.isCodeRequested && activity.isRegistered){
				activity.registerButton.setEnabled(true);
				activity.registerButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.registerButton.setEnabled(false);
				activity.registerButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			// Clearing the field disables the button whatever isCodeRequested holds.
			activity.isRegistered = false;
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
