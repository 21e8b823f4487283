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
		activity.voiceCodeButton.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.edge_light));
		activity.voiceCodeButton.setEnabled(false);
		activity.voiceCodeButton.setTextColor(activity
				.getResources().getColor(R.color.edge_line_color));
	}
}
