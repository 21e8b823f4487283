/*
 * Enables the save button with white text whenever the watched field holds any text. Once the
 * field is emptied, it disables the button and sets the unfocused text colour.
 */
package com.telvoto.android.ui.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ExtractCashConfirmAmountWatcher implements TextWatcher {
    private final Ui2_ExtractCashConfirmActivity activity;

    ExtractCashConfirmAmountWatcher(Ui2_ExtractCashConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.saveButton.setEnabled(true);
            activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
            // The early return keeps the disabling lines below for the empty case only.
            return;
        }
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
