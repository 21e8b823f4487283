/*
 * Tracks whether the captcha field has text. It enables the commit button only while both the
 * captcha and the transaction password fields are non-empty. It shares isCaptchaChecked and
 * isTransactionChecked with TransactionPasswordWatcher, so each watcher acts on the other's latest
 * state.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class CaptchaInputWatcher implements TextWatcher {
    final TelvoToRegisterActivity activity;

    CaptchaInputWatcher(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            this.activity.isCaptchaChecked = true;
            if (this.activity.isCaptchaChecked && this.activity.isTransactionChecked) {
                this.activity.commitButton.setEnabled(true);
                // White text marks the enabled button, and button_text_unfouse_color marks the
                // disabled one.
                this.activity.commitButton.setTextColor(this.activity.getResources().getColor(
                        R.color.white));
            } else {
                this.activity.commitButton.setEnabled(false);
                this.activity.commitButton.setTextColor(this.activity.getResources().getColor(
                        R.color.button_text_unfouse_color));
            }
        } else {
            // Clearing the field disables commit at once, whatever the transaction password field
            // holds.
            this.activity.isCaptchaChecked = false;
            this.activity.commitButton.setEnabled(false);
            this.activity.commitButton.setTextColor(this.activity.getResources().getColor(
                    R.color.button_text_unfouse_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
