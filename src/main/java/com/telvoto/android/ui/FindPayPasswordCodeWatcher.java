/*
 * Sets step2Done on the find-pay-password activity from whether this field has text, then enables
 * the save button with white text only when step1Done is also true, greying it otherwise. This
 * pairs step2Done with step1Done, while the field watcher gates save on step3Done with step2Done,
 * so save can change from either watcher's side.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordCodeWatcher implements TextWatcher {

    final FindPayPasswordActivity activity;

    FindPayPasswordCodeWatcher(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.step2Done = true;
            if (activity.step1Done && activity.step2Done) {
                activity.saveButton.setEnabled(true);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.saveButton.setEnabled(false);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }
        } else {
            // Empty text greys save at once, without checking step1Done.
            activity.step2Done = false;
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
