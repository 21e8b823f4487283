/*
 * Watches the register password field and drives the commit button from three activity flags.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class RegisterPasswordTextWatcher implements TextWatcher {

	final TelvoToRegisterActivity activity;
	
	RegisterPasswordTextWatcher(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Non-empty text sets isCommitEnabled. The commit button is enabled and turned white only
		// when isNicknameValid and isPasswordValid are also true; empty text clears the flag and
		// disables the button.
		if(StringUtils.isNotEmpty(s.toString())){
			activity.isCommitEnabled = true;
			if(activity.isNicknameValid && activity.isCommitEnabled && activity.isPasswordValid){
				activity.commitButton.setEnabled(true);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.commitButton.setEnabled(false);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			activity.isCommitEnabled = false;
			activity.commitButton.setEnabled(false);
			activity.commitButton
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
