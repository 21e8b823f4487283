/*
 * Callback handed to UpdatePhoneActivity's SMS code countdown; it restores the send button, hides
 * the countdown view and re-enables the voice code button.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class PhoneCodeCountDownCallback implements SendCodeCountDown_View.CountDownCallback {

    final PhoneCodeSendListener owner;

    PhoneCodeCountDownCallback(PhoneCodeSendListener owner) {
        this.owner = owner;
    }

    /**
     * The isRunning flag is not read, so every call performs the same reset.
     */
    @Override
    public void onCountDownChanged(boolean isRunning) {

        // 在短信验证码倒计时结束后，以下操作会被执行
        // 发送验证码布局中的“发送验证码”按钮可见
        owner.activity.sendCodeButton.setVisibility(View.VISIBLE);
        // 短信验证码倒计时布局不可见
        owner.activity.countDownView.setVisibility(View.GONE);

        // 发送语音验证码的button设置为可用
        owner.activity.voiceCodeButton.setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.edge));
        // The edge background, the enabled state and button_background_color2 reverse what
        // PhoneCodeSendListener and VoiceCodeSendListener set when a code was sent.
        owner.activity.voiceCodeButton.setEnabled(true);
        owner.activity.voiceCodeButton.setTextColor(owner.activity.getResources().getColor(R.color.button_background_color2));
    }
}
