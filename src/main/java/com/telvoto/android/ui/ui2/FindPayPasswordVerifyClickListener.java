/*
 * Requests a voice verification code through queryTypeList with "1" after setting isVoiceCode,
 * then disables the voice button with light styling. It starts no count-down, so the text code
 * button stays visible, and FindPayPasswordSendCodeCallback, which re-enables the voice button, is
 * not registered here.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class FindPayPasswordVerifyClickListener implements View.OnClickListener {
    private final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordVerifyClickListener(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        activity.isVoiceCode = true;
        activity.presenter.queryTypeList(1, "1");
        activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
        activity.voiceCodeButton.setEnabled(false);
        activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
    }
}
