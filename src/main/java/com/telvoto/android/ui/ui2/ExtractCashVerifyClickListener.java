/*
 * Requests a voice verification code by setting isVoiceCode and querying the presenter with "1" as
 * the type flag, then disables the voice button with light styling. Unlike the text code path, it
 * starts no count-down and leaves the send button visible.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class ExtractCashVerifyClickListener implements View.OnClickListener {
    private final Ui2_ExtractCashConfirmActivity activity;

    ExtractCashVerifyClickListener(Ui2_ExtractCashConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        activity.isVoiceCode = true;
        activity.presenter.queryTypeStatus(1, "1");
        activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
        activity.voiceCodeButton.setEnabled(false);
        activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
    }
}
