/*
 * Countdown callback for the voice code. It shows the voice button again, hides its countdown and
 * re-enables the SMS button on every call, whatever the flag says.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class RegisterSendCodeCountDownListener implements
		SendCodeCountDown_View.CountDownCallback {
	
	final RegisterSendCodeClickListener sendCodeClickListener;
	
	
	RegisterSendCodeCountDownListener(RegisterSendCodeClickListener sendCodeClickListener) {
		this.sendCodeClickListener = sendCodeClickListener;
	}

	@Override
	public void onCountDownChanged(boolean countDownEnabled) {
		sendCodeClickListener.activity.voiceCodeButton.setVisibility(View.VISIBLE);
		sendCodeClickListener.activity.voiceCodeCountDown.setVisibility(View.GONE);
		sendCodeClickListener.activity.sendCodeButton.setEnabled(true);

	}

}
