/*
 * Click handler that requests a voice code for the new number on UpdatePhoneActivity. It matches
 * PhoneCodeSendListener but passes "1" as the last argument, sets voiceCodeSent to true and starts
 * no countdown. As a result only the voice button is disabled, and the SMS send button stays
 * visible.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class VoiceCodeSendListener implements View.OnClickListener {

    final UpdatePhoneActivity activity;

    VoiceCodeSendListener(UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        // 发送语音验证码按钮
        activity.newPhone = activity.newPhoneInput.getText().toString();
        // An empty number shows phone_null and leaves the voice button enabled.
        if (StringUtils.isNotEmpty(activity.newPhone)) {
            // 语音验证码置为true
            activity.newPhoneInput.setClickable(false);
            // The request reuses codeText and phoneNumber stored by PhoneNextStepListener.
            activity.voiceCodeSent = true;
            // 发送验证码
            activity.updatePhoneApi.verifyPayPasswordIdentity(1, activity.codeText, activity.phoneNumber, activity.newPhone, "1");
            // 发送语音验证码置为不可用
            activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
            activity.voiceCodeButton.setEnabled(false);
            activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
        } else {
            // 判断输入的手机号不合法
            Toast.makeText(activity, R.string.phone_null, Toast.LENGTH_SHORT).show();
        }

    }
}
