/*
 * Starts the text-code step by reading phoneEdit into verifyCode. If that text is non-empty, it
 * clears voiceMode, calls sendCodeByType with "0", locks the field and swaps the send button for a
 * count-down of 60. While the count runs, the voice-code button is greyed and disabled. The
 * FindPasswordCountDownListener passed in restores both buttons when the count-down calls back.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPasswordSendCodeListener implements View.OnClickListener {

    final FindPasswordActivity activity;

    FindPasswordSendCodeListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.verifyCode = activity.phoneEdit.getText().toString();
        if (StringUtils.isNotEmpty(activity.verifyCode)) {
            activity.voiceMode = false;
            activity.apiRequest.sendCodeByType(1, activity.verifyCode, "0");

            activity.phoneEdit.setEnabled(false);
            activity.sendCodeButton.setVisibility(View.GONE);
            activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
            activity.voiceCodeButton.setEnabled(false);
            activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
            activity.countDownView.setVisibility(View.VISIBLE);
            // A new callback object is made per click and holds this listener so it can reach the
            // activity.
            activity.countDownView.startCountDown(60, new FindPasswordCountDownListener(this));
        } else {
            // Empty text sends nothing and leaves every control as it was.
            Toast.makeText(activity, R.string.phone_null, Toast.LENGTH_SHORT).show();
        }
    }
}
