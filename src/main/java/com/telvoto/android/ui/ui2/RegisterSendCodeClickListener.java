/*
 * Handles the voice code button. It swaps the button for a 60-step countdown, disables the SMS
 * button, marks codeType "1", and calls registerWithName with the phone and password that the SMS
 * listener last stored on the activity.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

@SuppressLint("NewApi")
class RegisterSendCodeClickListener implements View.OnClickListener {

final TelvoToRegisterActivity activity;
	
	RegisterSendCodeClickListener(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// 获取语音验证码
		activity.isVoiceCode = true;
		activity.voiceCodeButton.setVisibility(View.GONE);
		activity.voiceCodeCountDown.setVisibility(View.VISIBLE);
		activity.sendCodeButton.setEnabled(false);
		activity.voiceCodeButton.setTextColor(activity.getResources()
				.getColor(R.color.edge_line_color));

		// The countdown starts before the request is sent; RegisterSendCodeCountDownListener
		// undoes these view changes.
		activity.voiceCodeCountDown.startCountDown(60, new RegisterSendCodeCountDownListener(this));
		// 类型 0代表普通验证码，1位语音验证码
		activity.codeType = "1";
		activity.userApi.registerWithName(0, activity.phone, "", activity.password);

	}
}
