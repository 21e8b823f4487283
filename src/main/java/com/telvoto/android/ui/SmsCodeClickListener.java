/*
 * Click handler on the add-bank screen that switches to text-code mode, asks bankApi for a code
 * and starts a resend countdown of 100 on sendAgainView; it writes straight into the activity's
 * package-visible fields.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvoto.android.R;

class SmsCodeClickListener implements View.OnClickListener {
    final AddBankActivity activity;

    SmsCodeClickListener(AddBankActivity addBankActivity) {
        this.activity=addBankActivity;
    }

    @SuppressLint({"NewApi"})
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.isVoiceCode=false;
        this.activity.bankApi.queryBankType(0,"0");
        this.activity.btnSendCode.setVisibility(View.GONE);
        // Both send buttons are put out of use here: the text one is hidden and the voice one is
        // disabled and restyled.
        this.activity.btnSendVoiceCode.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.edge_light));
        this.activity.btnSendVoiceCode.setEnabled(false);
        this.activity.btnSendVoiceCode.setTextColor(this.activity.getResources().getColor(R.color.edge_line_color));
        this.activity.sendAgainView.setVisibility(View.VISIBLE);
        this.activity.sendAgainView.startCountDown(100,new CodeCountDownListener(this));
    }
}
