/*
 * Requests the code by voice. It sets isVoiceCode and defaultSource "1", sends the request with
 * the stored phone and nickname, and then disables the voice-code button. Only
 * CountDownFinishedCallback restores that button.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

/**
 * 语音发送验证码的Listener
 */
class SendCodeListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    SendCodeListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // These two fields switch the channel. RegisterSubmitListener and ResendCodeListener set
        // them back to false and "0".
        this.activity.isVoiceCode = true;
        this.activity.defaultSource = "1";
        this.activity.registerPresenter.updateName(0, this.activity.phone, this.activity.nickname);
        this.activity.voiceCodeButton.setBackgroundDrawable(this.activity.getResources().getDrawable(
                R.drawable.edge_light));
        this.activity.voiceCodeButton.setEnabled(false);
        this.activity.voiceCodeButton.setTextColor(this.activity.getResources().getColor(
                R.color.edge_line_color));
    }
}
