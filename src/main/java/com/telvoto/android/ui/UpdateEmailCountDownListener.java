/*
 * Callback handed to the countdown view by the send-code listener. When the view reports a change,
 * it shows the send-code button again, hides the countdown and re-enables the voice-code button,
 * undoing what the send-code listener set up.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class UpdateEmailCountDownListener implements SendCodeCountDown_View.CountDownCallback {
	final  UpdateEmailSendCodeListener listener;
	UpdateEmailCountDownListener(UpdateEmailSendCodeListener listener){
		this.listener = listener;
	}
	@Override
	public void onCountDownChanged(boolean isValid) {
		listener.activity.sendCodeButton.setVisibility(View.VISIBLE);
		listener.activity.sendAgainView.setVisibility(View.GONE);
		listener.activity.voiceCodeButton.setBackgroundDrawable(listener.activity
				.getResources().getDrawable(R.drawable.edge));
		listener.activity.voiceCodeButton.setEnabled(true);
		listener.activity.voiceCodeButton.setTextColor(listener.activity
				.getResources().getColor(R.color.button_background_color2));
	}
}
