/*
 * Text watcher for the feedback phone field that replaces FeedbackActivity.phoneNumber with the
 * whole current text on each change, including when the field is emptied; the before and after
 * hooks do nothing.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps phoneNumber equal to what the user types, since submitFeedback sends phoneNumber.
 */
class FeedbackPhoneWatcher implements TextWatcher {

    final FeedbackActivity activity;

    FeedbackPhoneWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.phoneNumber = s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
