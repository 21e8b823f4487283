/*
 * Restores the code controls of the pay password recovery screen when its count-down calls back.
 * The send button reappears, the count-down view hides, and the voice code button regains its
 * normal border, text colour and enabled state.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class FindPayPasswordSendCodeCallback implements SendCodeCountDown_View.CountDownCallback {
    private final FindPayPasswordSendCodeClickListener listener;

    FindPayPasswordSendCodeCallback(FindPayPasswordSendCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCountDownChanged(boolean b) {
        // The boolean argument is ignored, so every callback performs the same restore.
        this.listener.activity.sendCodeButton.setVisibility(View.VISIBLE);
        this.listener.activity.countDownView.setVisibility(View.GONE);
        this.listener.activity.voiceCodeButton.setBackgroundDrawable(this.listener.activity.getResources().getDrawable(R.drawable.edge));
        this.listener.activity.voiceCodeButton.setEnabled(true);
        this.listener.activity.voiceCodeButton.setTextColor(this.listener.activity.getResources().getColor(R.color.button_background_color2));
    }
}
