/*
 * TextWatcher that drives phoneVerified on UpdatePhoneActivity from whether its field is empty,
 * and from that whether a button is enabled. While phoneChanging is false it gates nextButton
 * together with codeSent, kept by PhoneFieldWatcher. While phoneChanging is true it gates
 * saveButton together with passwordReady, kept by PhoneFirstWatcher. Each watcher re-checks the
 * pair on its own edits, so the button reflects both fields whichever is typed last.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class PhoneCodeWatcher implements TextWatcher {

    
    final UpdatePhoneActivity activity;

    PhoneCodeWatcher(UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // phoneVerified is set first, so the result rests only on the partner flag. For example,
        // codeSent true gives an enabled nextButton with white text, and codeSent false a disabled
        // grey one.
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.phoneVerified = true;
            if (!activity.phoneChanging) {
                if (activity.codeSent && activity.phoneVerified) {
                    activity.nextButton.setEnabled(true);
                    activity.nextButton.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    activity.nextButton.setEnabled(false);
                    activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
                }
            } else {
                if (activity.passwordReady && activity.phoneVerified) {
                    activity.saveButton.setEnabled(true);
                    activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    activity.saveButton.setEnabled(false);
                    activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
                }
            }

        } else {
            // Empty text disables whichever button the current stage uses, whatever the partner
            // flag holds.
            activity.phoneVerified = false;
            if (!activity.phoneChanging) {
                activity.nextButton.setEnabled(false);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            } else {
                activity.saveButton.setEnabled(false);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
