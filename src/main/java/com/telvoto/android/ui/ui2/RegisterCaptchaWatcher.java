/*
 * TextWatcher that sets the shared flag isNicknameValid to whether the watched field is non-empty,
 * then recomputes the commit button's enabled state and text colour. It shares its three flags
 * with TransactionPasswordWatcher and the activity, so whichever field changed last decides the
 * button.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

/**
 * Sets isNicknameValid from the captcha field. The commit button is enabled only when isNicknameValid,
 * isCommitEnabled and isPasswordValid are all true.
 */
class RegisterCaptchaWatcher implements TextWatcher {

	final TelvoToRegisterActivity activity;

	RegisterCaptchaWatcher(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(StringUtils.isNotEmpty(s.toString())){
			activity.isNicknameValid = true;
			// isNicknameValid was just set to true, so in effect only isCommitEnabled and
			// isPasswordValid decide here.
			if(activity.isNicknameValid && activity.isCommitEnabled && activity.isPasswordValid){
				activity.commitButton.setEnabled(true);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.white));
			}else{
				activity.commitButton.setEnabled(false);
				activity.commitButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
			}
		}else{
			// An empty field disables the button at once, without looking at the other two flags.
			activity.isNicknameValid = false;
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
