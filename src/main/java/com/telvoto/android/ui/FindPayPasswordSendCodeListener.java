/*
 * Starts the text-code step for the pay-password flow without reading any field. It clears
 * voiceMode, calls queryTypeList with "0", swaps the send button for the count-down, and greys and
 * disables the voice button. It then starts a count-down of 100 whose callback restores those
 * controls.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class FindPayPasswordSendCodeListener implements View.OnClickListener {

    final FindPayPasswordActivity activity;

    FindPayPasswordSendCodeListener(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.voiceMode = false;
        activity.apiRequest.queryTypeList(1, "0");
        activity.sendCodeButton.setVisibility(View.GONE);
        activity.countDownView.setVisibility(View.VISIBLE);
        activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
        activity.voiceCodeButton.setEnabled(false);
        activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
        activity.countDownView.startCountDown(100, new FindPayPasswordCountDownListener(this));
    }
}
