/*
 * Records in hasSentCode whether the watched field is filled, and enables saveButton only when
 * hasVerifiedPhone is also set. Emptying the field clears the flag and disables saving.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordFirstWatcher implements TextWatcher {
    private final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordFirstWatcher(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.hasSentCode = true;
            // hasSentCode is true at this point, so the result depends on hasVerifiedPhone, which
            // FindPayPasswordSecondWatcher sets. The combined watcher, in the reset step, instead
            // pairs hasSentCode with hasCheckedId.
            if (activity.hasVerifiedPhone && activity.hasSentCode) {
                activity.saveButton.setEnabled(true);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
                return;
            }
            activity.saveButton.setEnabled(false);
            activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            return;
        }
        activity.hasSentCode = false;
        activity.saveButton.setEnabled(false);
        activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
