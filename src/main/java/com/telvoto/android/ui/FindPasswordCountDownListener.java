/*
 * Restores the send-code controls when the find-password count-down calls back. The send button
 * reappears, the count-down view hides, and the voice-code button is re-enabled with its normal
 * edge background and text color. It reaches the activity through the send-code listener that
 * created it.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class FindPasswordCountDownListener implements SendCodeCountDown_View.CountDownCallback {

    final FindPasswordSendCodeListener owner;

    FindPasswordCountDownListener(FindPasswordSendCodeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCountDownChanged(boolean finished) {
        // The finished argument is not read, so every callback restores the controls the same way.
        owner.activity.sendCodeButton.setVisibility(View.VISIBLE);
        owner.activity.countDownView.setVisibility(View.GONE);
        owner.activity.voiceCodeButton.setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.edge));
        owner.activity.voiceCodeButton.setEnabled(true);
        owner.activity.voiceCodeButton.setTextColor(owner.activity.getResources().getColor(R.color.button_background_color2));
    }
}
