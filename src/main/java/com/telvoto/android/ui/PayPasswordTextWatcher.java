/*
 * Watcher for the join screen's pay password. It keeps flagTwo equal to whether the field is
 * non-empty and recomputes the commit button state on every change. flagOne is only read here.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class PayPasswordTextWatcher implements TextWatcher {
    final JoinLongJuBaoActivity activity;

    PayPasswordTextWatcher(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Commit is enabled only when both the amount and the pay password are filled in.
        activity.flagTwo = StringUtils.isNotEmpty(s.toString());
        // Only the current text counts, so deleting the last character turns the button off at
        // once.
        if (activity.flagOne && activity.flagTwo) {
            activity.commitButton.setEnabled(true);
            // The text color follows the enabled state: white when enabled,
            // button_text_unfouse_color when disabled.
            activity.commitButton.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            activity.commitButton.setEnabled(false);
            activity.commitButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
