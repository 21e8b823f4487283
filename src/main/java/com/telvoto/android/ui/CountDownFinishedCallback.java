/*
 * Callback given to the resend countdown. On each call it keeps the countdown view shown and sets
 * the voice-code button back to its enabled look and state.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;

class CountDownFinishedCallback implements SendCodeCountDown_View.CountDownCallback {
    final ResendCodeListener owner;

    CountDownFinishedCallback(final ResendCodeListener owner) {
        this.owner = owner;
    }

    /**
     * isFinished is not read, so every notification has the same effect.
     */
    @Override
    public void onCountDownChanged(boolean isFinished) {
        this.owner.activity.sendCodeButton.setVisibility(View.GONE);
        this.owner.activity.sendAgainCountDown.setVisibility(View.VISIBLE);
        // The edge drawable and the button_background_color2 text undo the edge_light and
        // edge_line_color styling that ResendCodeListener applies when the countdown starts.
        this.owner.activity.voiceCodeButton.setBackgroundDrawable(this.owner.activity
                .getResources().getDrawable(R.drawable.edge));
        this.owner.activity.voiceCodeButton.setEnabled(true);
        this.owner.activity.voiceCodeButton.setTextColor(this.owner.activity.getResources()
                .getColor(R.color.button_background_color2));
    }
}
