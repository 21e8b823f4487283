/*
 * Sets step1Done on the find-pay-password activity from whether this field has text, then enables
 * the next button with white text only when step3Done is true as well. The field watcher sets
 * step3Done and checks the same pair, so the next button reflects both fields whichever one is
 * edited last.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordPhoneWatcher implements TextWatcher {

    final FindPayPasswordActivity activity;

    FindPayPasswordPhoneWatcher(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.step1Done = true;
            if (activity.step3Done && activity.step1Done) {
                activity.nextButton.setEnabled(true);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.nextButton.setEnabled(false);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }
        } else {
            // Any empty text greys next straight away, without looking at step3Done.
            activity.step1Done = false;
            activity.nextButton.setEnabled(false);
            activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
