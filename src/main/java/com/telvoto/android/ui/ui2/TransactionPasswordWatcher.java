/*
 * TextWatcher that sets isPasswordValid to whether the watched field is non-empty, then recomputes
 * the commit button from the three shared flags: white text when enabled, the unfocused colour
 * when disabled. It mirrors RegisterCaptchaWatcher, which handles isNicknameValid, so the button
 * reflects both fields together with isCommitEnabled.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

/**
 * Sets isPasswordValid from the transaction password field. The commit button is enabled only when isNicknameValid,
 * isCommitEnabled and isPasswordValid are all true.
 */
class TransactionPasswordWatcher implements TextWatcher {

	final TelvoToRegisterActivity activity;

	TransactionPasswordWatcher(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(StringUtils.isNotEmpty(s.toString())){
			activity.isPasswordValid = true;
			// isPasswordValid is true at this point, so only isNicknameValid and isCommitEnabled
			// decide.
			if(activity.isNicknameValid && activity.isCommitEnabled && activity.isPasswordValid){
				activity.commitButton.setEnabled(true);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.commitButton.setEnabled(false);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			// An empty field disables the button at once, without checking the other flags.
			activity.isPasswordValid = false;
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
