/*
 * Click handler that sends an SMS code to the new phone number on UpdatePhoneActivity. It stores
 * the entered number and calls updatePhoneApi with a last argument of "0". It then swaps the send
 * button for the countdown view and disables the voice button until PhoneCodeCountDownCallback
 * restores them.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class PhoneCodeSendListener implements View.OnClickListener {

    final UpdatePhoneActivity activity;

    PhoneCodeSendListener(UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        // 发送验证码按钮
        activity.newPhone = activity.newPhoneInput.getText().toString();
        // An empty number only shows the phone_null toast; nothing is sent and no view changes.
        if (StringUtils.isNotEmpty(activity.newPhone)) {
            // 语音验证码置为false
            activity.newPhoneInput.setClickable(false);
            // The request reuses codeText and phoneNumber stored by PhoneNextStepListener, so that
            // step must run first; VoiceCodeSendListener makes the same call with "1" and sets
            // this flag to true.
            activity.voiceCodeSent = false;
            // 发送验证码
            activity.updatePhoneApi.verifyPayPasswordIdentity(1, activity.codeText, activity.phoneNumber, activity.newPhone, "0");
            // 发送验证码布局中的“发送验证码”按钮不可见
            activity.sendCodeButton.setVisibility(View.GONE);
            // 短信验证码倒计时布局可见
            activity.countDownView.setVisibility(View.VISIBLE);
            // The light edge and edge_line_color give the disabled look, which
            // PhoneCodeCountDownCallback switches back.
            activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
            // 发送语音验证码置为不可用
            activity.voiceCodeButton.setEnabled(false);
            activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
            // 开始短信验证码的倒计时
            activity.countDownView.startCountDown(100, new PhoneCodeCountDownCallback(this));
        } else {
            // 判断输入的手机号不合法
            Toast.makeText(activity, R.string.phone_null, Toast.LENGTH_SHORT).show();
        }
    }
}
