/*
 * Keeps step2Done on the find-password activity equal to whether this field has text, and updates
 * the save button from it. Save is enabled with white text only when step2Done and step3Done are
 * both true. step3Done is set by the field watcher, so the two watchers together gate the save
 * button whichever one is edited last.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPasswordPasswordWatcher implements TextWatcher {

    final FindPasswordActivity activity;

    FindPasswordPasswordWatcher(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.step2Done = true;
            // step2Done was just set, so only step3Done decides here; an empty companion field
            // keeps save greyed.
            if (activity.step3Done && activity.step2Done) {
                activity.saveButton.setEnabled(true);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.saveButton.setEnabled(false);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }
        } else {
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
