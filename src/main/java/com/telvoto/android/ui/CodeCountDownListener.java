package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class CodeCountDownListener implements
		SendCodeCountDown_View.CountDownCallback {

	final SendCodeListener activity;

	CodeCountDownListener(SendCodeListener listener) {
		activity = listener;
	}

	@Override
	public void onCountDownChanged(boolean flag) {
		activity.activity.sendCodeButton.setVisibility(0);
		activity.activity.countDownView.setVisibility(View.GONE);
		activity.activity.voiceCodeButton.setBackgroundDrawable(activity.activity.getResources().getDrawable(R.drawable.edge));
		activity.activity.voiceCodeButton.setEnabled(true);
		activity.activity.voiceCodeButton.setTextColor(activity.activity.getResources().getColor(R.color.button_background_color2));
	}
}
