/*
 * Starts a text-code request on click. It clears isVoiceCodeMode, calls getTypeInfo with type 1
 * and "0", swaps the send button for the countdown view, greys out and disables the voice-code
 * button, and starts a countdown of 100 whose callback restores these views.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class UpdateEmailSendCodeListener implements View.OnClickListener {
	final UpdateEmailActivity activity;

	UpdateEmailSendCodeListener(UpdateEmailActivity act) {
		activity = act;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View arg0) {
		activity.isVoiceCodeMode = false;
		activity.apiClient.getTypeInfo(1, "0");
		activity.sendCodeButton.setVisibility(View.GONE);
		activity.sendAgainView.setVisibility(View.VISIBLE);
		activity.voiceCodeButton.setBackgroundDrawable(activity.getResources()
				.getDrawable(R.drawable.edge_light));
		activity.voiceCodeButton.setEnabled(false);
		activity.voiceCodeButton.setTextColor(activity.getResources().getColor(
				R.color.edge_line_color));
		// The callback keeps this listener so it can reach the activity's views later.
		activity.sendAgainView.startCountDown(100, new UpdateEmailCountDownListener(this));
	}

}
