/*
 * Countdown callback for the SMS code. It shows the send button again, hides the countdown and
 * re-enables the voice button, and does this on every call whatever isFinished is.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class RegisterButtonCountDownListener implements
SendCodeCountDown_View.CountDownCallback {
	
	final RegisterButtonClickListener registerButtonListener;
	
	RegisterButtonCountDownListener(RegisterButtonClickListener registerButtonListener) {
		this.registerButtonListener = registerButtonListener;
	}

	@Override
	public void onCountDownChanged(boolean isFinished) {
		registerButtonListener.activity.sendCodeButton.setVisibility(View.VISIBLE);
		registerButtonListener.activity.sendCodeCountDown.setVisibility(View.GONE);
		registerButtonListener.activity.voiceCodeButton.setEnabled(true);
	}

}
