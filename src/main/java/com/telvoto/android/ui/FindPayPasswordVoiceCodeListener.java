/*
 * Requests a voice code for the pay-password flow by setting voiceMode, calling queryTypeList with
 * "1", and greying and disabling the voice button. No count-down is started here, so the send
 * button stays visible.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class FindPayPasswordVoiceCodeListener implements View.OnClickListener {

    final FindPayPasswordActivity activity;

    FindPayPasswordVoiceCodeListener(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.voiceMode = true;
        activity.apiRequest.queryTypeList(1, "1");
        activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
        activity.voiceCodeButton.setEnabled(false);
        activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
    }
}
