/*
 * Tracks whether the password field has text and enables register only while phone, nickname and
 * password are all non-empty. It shares the three flags with PhoneInputWatcher and
 * NicknameInputWatcher. Each watcher sets its own flag and then rechecks all three.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

/**
 * 密码输入框的监听器
 */
class PasswordInputWatcher implements TextWatcher {

    final TelvoToRegisterActivity activity;

    PasswordInputWatcher(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is checked here; password rules, if any, are not applied.
        if (StringUtils.isNotEmpty(s.toString())) {
            this.activity.isPasswordChecked = true;
            if (this.activity.isPhoneChecked && this.activity.isNicknameChecked
                    && this.activity.isPasswordChecked) {
                this.activity.registerButton.setEnabled(true);
                this.activity.registerButton.setTextColor(this.activity.getResources().getColor(
                        R.color.white));
            } else {
                this.activity.registerButton.setEnabled(false);
                this.activity.registerButton.setTextColor(this.activity.getResources().getColor(
                        R.color.button_text_unfouse_color));
            }
        } else {
            this.activity.isPasswordChecked = false;
            this.activity.registerButton.setEnabled(false);
            this.activity.registerButton.setTextColor(this.activity.getResources().getColor(
                    R.color.button_text_unfouse_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
