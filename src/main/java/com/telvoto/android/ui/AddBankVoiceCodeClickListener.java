/*
 * Click handler that requests a voice code. It sets isVoiceCode on the activity, calls
 * bankApi.queryBankType(0, "1"), and then greys out and disables btnSendVoiceCode.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class AddBankVoiceCodeClickListener implements android.view.View.OnClickListener {

	final AddBankActivity activity;

	AddBankVoiceCodeClickListener(AddBankActivity addbankactivity) {
		activity = addbankactivity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
		activity.isVoiceCode = true;
		activity.bankApi.queryBankType(0, "1");
		activity.btnSendVoiceCode.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.edge_light));
		// The button stays disabled after the click until other code enables it again, so this
		// button cannot start a second request in the meantime.
		activity.btnSendVoiceCode.setEnabled(false);
		activity.btnSendVoiceCode.setTextColor(activity
				.getResources().getColor(R.color.edge_line_color));
	}
}
