/*
 * Records in hasCheckedId whether the watched field is filled, then updates the button for the
 * current step. Before the reset step it gates nextButton on hasCheckedId and hasVerifiedPhone.
 * During the reset step it gates saveButton on hasCheckedId and hasSentCode. These flags are
 * shared with FindPayPasswordFirstWatcher and FindPayPasswordSecondWatcher, so each button
 * reflects whichever watcher fired last.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordCombinedWatcher implements TextWatcher {
    private final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordCombinedWatcher(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.hasCheckedId = true;
            if (!activity.isResetStep) {
                // hasCheckedId is already true here. For example, with the second watcher's field
                // filled, typing here enables nextButton, and clearing this field later disables
                // it again.
                if (activity.hasCheckedId && activity.hasVerifiedPhone) {
                    activity.nextButton.setEnabled(true);
                    activity.nextButton.setTextColor(activity.getResources().getColor(R.color.white));
                    return;
                }
                activity.nextButton.setEnabled(false);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            } else if (activity.hasCheckedId && activity.hasSentCode) {
                activity.saveButton.setEnabled(true);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.saveButton.setEnabled(false);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }
        } else {
            // Emptying the field clears the flag and disables the current step's button, whatever
            // the other flags hold.
            activity.hasCheckedId = false;
            if (!activity.isResetStep) {
                activity.nextButton.setEnabled(false);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
                return;
            }
            activity.saveButton.setEnabled(false);
            activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
