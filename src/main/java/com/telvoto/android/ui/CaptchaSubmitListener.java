/*
 * Handles the second registration step: it reads the captcha and the transaction password and,
 * when both are present, sends the full registration. The phone, nickname and password come from
 * fields that RegisterSubmitListener stored on the activity, so that step must have run first.
 */
package com.telvoto.android.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

/**
 * 提交验证码的Listener
 */
class CaptchaSubmitListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    CaptchaSubmitListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String captcha = this.activity.captchaEdit.getText().toString();
        String transaction = this.activity.transactionPasswordEdit.getText().toString();
        if (!TextUtils.isEmpty(captcha) && !TextUtils.isEmpty(transaction)) {
            // Stops the resend countdown before the request goes out.
            this.activity.sendAgainCountDown.running = false;
            this.activity.showProgressDialog(this.activity);
            this.activity.registerPresenter.register(2, this.activity.phone, this.activity.nickname,
                    this.activity.password, transaction, captcha,
                    this.activity.recommendPhoneEdit.getText().toString());
        } else {
            // Only one toast is shown. A missing captcha is reported ahead of a missing
            // transaction password.
            if (TextUtils.isEmpty(captcha)) {
                Toast.makeText(this.activity, R.string.captch_null, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(transaction)) {
                Toast.makeText(this.activity, R.string.transaction_password_null,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
