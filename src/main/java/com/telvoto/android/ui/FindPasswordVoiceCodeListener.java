/*
 * Starts the voice-code request by reading phoneEdit into verifyCode. When that text is non-empty,
 * it sets voiceMode, calls sendCodeByType with "1", and locks both the field and the voice button.
 * Unlike the text-code listener, it starts no count-down and leaves the send button showing, so
 * nothing here re-enables the voice button.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPasswordVoiceCodeListener implements View.OnClickListener {

    final FindPasswordActivity activity;

    FindPasswordVoiceCodeListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.verifyCode = activity.phoneEdit.getText().toString();
        if (StringUtils.isNotEmpty(activity.verifyCode)) {
            activity.voiceMode = true;
            activity.apiRequest.sendCodeByType(1, activity.verifyCode, "1");
            activity.phoneEdit.setEnabled(false);
            activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
            activity.voiceCodeButton.setEnabled(false);
            activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
        } else {
            Toast.makeText(activity, R.string.phone_null, Toast.LENGTH_SHORT).show();
        }
    }
}
