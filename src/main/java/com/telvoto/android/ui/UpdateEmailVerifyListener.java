/*
 * Requests a voice code on click: it sets isVoiceCodeMode, calls getTypeInfo with type 1 and "1",
 * and greys out and disables the voice-code button. Unlike the send-code listener it starts no
 * countdown, so nothing here re-enables the button.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class UpdateEmailVerifyListener implements View.OnClickListener {
	final UpdateEmailActivity activity;

	UpdateEmailVerifyListener(UpdateEmailActivity act) {
		activity = act;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View arg0) {
		activity.isVoiceCodeMode = true;
		activity.apiClient.getTypeInfo(1, "1");
		activity.voiceCodeButton.setBackgroundDrawable(activity.getResources()
				.getDrawable(R.drawable.edge_light));
		activity.voiceCodeButton.setEnabled(false);
		activity.voiceCodeButton.setTextColor(activity.getResources().getColor(
				R.color.edge_line_color));
	}

}
