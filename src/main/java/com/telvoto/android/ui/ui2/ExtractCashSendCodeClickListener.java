/*
 * Requests a text verification code through queryTypeStatus with an empty type flag, then locks
 * the code controls while the count-down runs. The send button is swapped for the count-down view,
 * and the voice code button is greyed and disabled. ExtractCashSendCodeCallback reverses these
 * changes.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class ExtractCashSendCodeClickListener implements View.OnClickListener {
    /**
     * Left package-private so that ExtractCashSendCodeCallback can reach the activity.
     */
    final Ui2_ExtractCashConfirmActivity activity;

    ExtractCashSendCodeClickListener(Ui2_ExtractCashConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        activity.isVoiceCode = false;
        activity.presenter.queryTypeStatus(1, "");
        activity.sendCodeButton.setVisibility(View.GONE);
        activity.countDownView.setVisibility(View.VISIBLE);
        activity.voiceCodeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.edge_light));
        activity.voiceCodeButton.setEnabled(false);
        activity.voiceCodeButton.setTextColor(activity.getResources().getColor(R.color.edge_line_color));
        activity.countDownView.startCountDown(100, new ExtractCashSendCodeCallback(this));
    }
}
