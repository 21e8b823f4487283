/*
 * Works through FeedbackActivity's shared phoneEnabled flag: the phone field is cleared on gaining
 * focus only while the flag is true, and the flag is then turned off, so later focus changes keep
 * typed text.
 */
package com.telvoto.android.ui;

import android.view.View;

/**
 * The prefilled phone number is shown masked; the first focus clears it so the user types a
 * whole number.
 */
class FeedbackPhoneFocusListener implements View.OnFocusChangeListener {

    final FeedbackActivity activity;

    FeedbackPhoneFocusListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.phoneEnabled) {
            activity.phoneEnabled = false;
            activity.phoneEdit.setText("");
        }
    }
}
