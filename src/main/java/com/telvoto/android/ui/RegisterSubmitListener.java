/*
 * Handles the first registration step: it copies phone, nickname and password into activity
 * fields, validates them together with the agreement checkbox, and on success asks the presenter
 * for a code through the default channel. ResendCodeListener, SendCodeListener and
 * CaptchaSubmitListener read the fields stored here later. On success, the code area is also reset
 * so the voice-code button starts out disabled.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

/**
 * 注册界面第一步提交信息的Listener
 */
class RegisterSubmitListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    RegisterSubmitListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        this.activity.phone = this.activity.phoneEdit.getText().toString();
        // The captcha step later sends the nickname and password stored here.
        this.activity.nickname = this.activity.nicknameEdit.getText().toString();
        this.activity.password = this.activity.passwordEdit.getText().toString();
        // Phone and password are only checked for being non-empty; the nickname must also pass
        // isValidUserName.
        boolean isPhoneValid = !TextUtils.isEmpty(this.activity.phone);
        boolean isNicknameValid = !TextUtils.isEmpty(this.activity.nickname)
                && TelvoToRegisterActivity.isValidUserName(this.activity.nickname);
        boolean isPasswordValid = !TextUtils.isEmpty(this.activity.password);
        boolean isChecked = this.activity.agreementToggle.isChecked();
        if (isPhoneValid && isNicknameValid && isPasswordValid && isChecked) {
            // The default channel pairs isVoiceCode false with defaultSource "0". SendCodeListener
            // uses true and "1" instead.
            this.activity.isVoiceCode = false;
            this.activity.defaultSource = "0";
            this.activity.registerPresenter.updateName(0, this.activity.phone, this.activity.nickname);
            // Shows the send button and hides the countdown, which is the reverse of what
            // ResendCodeListener does.
            this.activity.sendCodeButton.setVisibility(View.VISIBLE);
            this.activity.sendAgainCountDown.setVisibility(View.GONE);
            this.activity.voiceCodeButton.setBackgroundDrawable(this.activity.getResources().getDrawable(
                    R.drawable.edge_light));
            this.activity.voiceCodeButton.setEnabled(false);
            this.activity.voiceCodeButton.setTextColor(this.activity.getResources()
                    .getColor(R.color.edge_line_color));
        } else {
            // Only the first failing check is reported, in this order: phone, empty nickname,
            // invalid nickname, password, agreement. Example: a non-empty nickname rejected by
            // isValidUserName together with an empty password shows nickname_wrong, not
            // password_null.
            if (!isPhoneValid) {
                Toast.makeText(this.activity, R.string.phone_null, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(this.activity.nickname)) {
                Toast.makeText(this.activity, R.string.nickname_null, Toast.LENGTH_SHORT).show();
            } else if (!isNicknameValid) {
                Toast.makeText(this.activity, R.string.nickname_wrong, Toast.LENGTH_SHORT)
                        .show();
            } else if (TextUtils.isEmpty(this.activity.password)) {
                Toast.makeText(this.activity, R.string.password_null, Toast.LENGTH_SHORT).show();
            } else if (!isChecked) {
                Toast.makeText(this.activity, R.string.please_read_and_agree, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
