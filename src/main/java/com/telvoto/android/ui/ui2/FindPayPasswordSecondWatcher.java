/*
 * Records in hasVerifiedPhone whether the watched field is filled. It enables nextButton only when
 * hasCheckedId, which FindPayPasswordCombinedWatcher sets, is also true. Emptying the field clears
 * the flag and disables nextButton.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordSecondWatcher implements TextWatcher {
    private final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordSecondWatcher(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.hasVerifiedPhone = true;
            // For example, with the combined field empty, typing here sets hasVerifiedPhone but
            // leaves nextButton disabled until the combined field gets text.
            if (activity.hasCheckedId && activity.hasVerifiedPhone) {
                activity.nextButton.setEnabled(true);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.white));
                return;
            }
            activity.nextButton.setEnabled(false);
            activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            return;
        }
        activity.hasVerifiedPhone = false;
        activity.nextButton.setEnabled(false);
        activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
