/*
 * Handles the SMS code button. It validates the phone, the password and the agreement checkbox,
 * requests the code through registerWithName, and then swaps the button for a 60-step countdown
 * until the countdown callback restores it.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

/** 发送验证码点击事件 **/
@SuppressLint("NewApi")
class RegisterButtonClickListener implements View.OnClickListener {

	/**
	 * Reads the phone and the password, checks both and the agreement, then
	 * requests an SMS code.
	 */
	final TelvoToRegisterActivity activity;

	RegisterButtonClickListener(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 发送验证码
		activity.phone = activity.phoneInput.getText().toString();
		// Phone and password are stored on the activity so the voice-code request and the final
		// registration reuse these values.
		activity.password = activity.passwordInput.getText().toString();

		boolean isPhone = true, isPwd = true, agreementCheck = true;
		if (TextUtils.isEmpty(activity.phone)) {
			isPhone = false;
		}
		if (TextUtils.isEmpty(activity.password)) {
			isPwd = false;
		}

		// Read after the text checks, so an unchecked agreement only matters once phone and
		// password are filled.
		agreementCheck = activity.agreementCheckBox.isChecked();

		// Only the first failing check is toasted, in the order phone, password, agreement.
		if (!isPhone || !isPwd || !agreementCheck) {
			if (!isPhone) {
				Toast.makeText(activity, R.string.phone_null,
						Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(activity.password)) {
				Toast.makeText(activity, R.string.password_null,
						Toast.LENGTH_SHORT).show();
			} else if (!agreementCheck) {
				Toast.makeText(activity, R.string.please_read_and_agree,
						Toast.LENGTH_SHORT).show();
			}
			return;
		}

		// isVoiceCode false and codeType "0" mark this request as the SMS path, unlike the voice
		// listener, which sets true and "1".
		activity.isVoiceCode = false;

		// 类型 0代表普通验证码，1位语音验证码
		activity.codeType = "0";
		// Sent with request code 0 and an empty name.
		activity.userApi.registerWithName(0, activity.phone, "",
				activity.password);

		// Hides the send button and shows the white countdown in its place. The voice button is
		// disabled so both code types cannot run at once.
		activity.sendCodeButton.setVisibility(View.GONE);
		activity.sendCodeCountDown
				.setSendCodeCountDown_ViewTextColor(activity.getResources()
						.getColor(R.color.white));
		activity.sendCodeCountDown.setVisibility(View.VISIBLE);
		activity.phoneHintView.setText(activity.phone);
		activity.voiceCodeButton.setEnabled(false);

		// RegisterButtonCountDownListener reverses these view changes when the countdown reports
		// back.
		activity.sendCodeCountDown.startCountDown(60, new RegisterButtonCountDownListener(this));

	}

}
