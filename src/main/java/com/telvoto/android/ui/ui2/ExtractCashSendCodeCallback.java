/*
 * Restores the code controls of the withdrawal confirm screen when the count-down calls back. The
 * send button returns, the count-down view hides, and the voice code button is re-enabled with its
 * normal border and text colour.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class ExtractCashSendCodeCallback implements SendCodeCountDown_View.CountDownCallback {
    private final ExtractCashSendCodeClickListener listener;

    ExtractCashSendCodeCallback(ExtractCashSendCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCountDownChanged(boolean b) {
        // The activity is reached through the listener's package-private field, and the boolean
        // argument is never read.
        this.listener.activity.sendCodeButton.setVisibility(View.VISIBLE);
        this.listener.activity.countDownView.setVisibility(View.GONE);
        this.listener.activity.voiceCodeButton.setBackgroundDrawable(this.listener.activity.getResources().getDrawable(R.drawable.edge));
        this.listener.activity.voiceCodeButton.setEnabled(true);
        this.listener.activity.voiceCodeButton.setTextColor(this.listener.activity.getResources().getColor(R.color.button_background_color2));
    }
}
