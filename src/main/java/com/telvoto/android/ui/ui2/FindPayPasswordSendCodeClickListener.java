/*
 * Requests a text verification code through queryTypeList with "0", then locks the code controls
 * for the count-down. The send button gives way to the count-down view, and the voice button is
 * disabled and greyed. FindPayPasswordSendCodeCallback undoes these changes when the count-down
 * calls back.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class FindPayPasswordSendCodeClickListener implements View.OnClickListener {
    /**
     * Left package-private so that FindPayPasswordSendCodeCallback can reach the activity.
     */
    final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordSendCodeClickListener(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        activity.isVoiceCode = false;
        activity.presenter.queryTypeList(1, "0");
        activity.sendCodeButton.setVisibility(View.GONE);
        activity.countDownView.setVisibility(View.VISIBLE);
        activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
        activity.voiceCodeButton.setEnabled(false);
        activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
        activity.countDownView.startCountDown(100, new FindPayPasswordSendCodeCallback(this));
    }
}
