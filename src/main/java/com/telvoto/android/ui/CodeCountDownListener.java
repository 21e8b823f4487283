/*
 * Countdown callback that restores the send-code controls whenever it is notified. It shows
 * btnSendCode again, hides sendAgainView, and re-enables the voice-code button with its normal
 * background and text color.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class CodeCountDownListener implements
		SendCodeCountDown_View.CountDownCallback {

	/**
	 * Holds an SmsCodeClickListener; the screen itself is reached through that listener's own
	 * activity field.
	 */
	final SmsCodeClickListener activity;

	CodeCountDownListener(SmsCodeClickListener listener) {
		activity = listener;
	}

	@Override
	public void onCountDownChanged(boolean flag) {
		activity.activity.btnSendCode.setVisibility(View.VISIBLE);
		activity.activity.sendAgainView.setVisibility(View.GONE);
		activity.activity.btnSendVoiceCode.setBackgroundDrawable(activity.activity.getResources().getDrawable(R.drawable.edge));
		activity.activity.btnSendVoiceCode.setEnabled(true);
		activity.activity.btnSendVoiceCode.setTextColor(activity.activity.getResources().getColor(R.color.button_background_color2));
	}
}
