/*
 * Resends the code through the default channel and swaps the send button for the countdown view.
 * It disables the voice-code button until CountDownFinishedCallback enables it again.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

/**
 * 重新发送验证码的Listener，按照默认的渠道发送验证码
 */
class ResendCodeListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    ResendCodeListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        this.activity.isVoiceCode = false;
        this.activity.sendCodeButton.setVisibility(View.GONE);
        this.activity.sendAgainCountDown.setVisibility(View.VISIBLE);
        this.activity.voiceCodeButton.setBackgroundDrawable(this.activity.getResources().getDrawable(
                R.drawable.edge_light));
        this.activity.voiceCodeButton.setEnabled(false);
        this.activity.voiceCodeButton.setTextColor(this.activity.getResources().getColor(
                R.color.edge_line_color));
        // The callback holds this listener, and it reaches the activity through this listener's
        // activity field.
        this.activity.sendAgainCountDown.startCountDown(100, new CountDownFinishedCallback(this));
        this.activity.defaultSource = "0";
        // Reuses the phone and nickname that RegisterSubmitListener stored.
        this.activity.registerPresenter.updateName(0, this.activity.phone, this.activity.nickname);
    }
}
