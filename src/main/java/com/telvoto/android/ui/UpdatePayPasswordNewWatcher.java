/*
 * TextWatcher for the new-password field of UpdatePayPasswordActivity. It sets isNewValid from
 * whether the field is empty and enables saveButton only when isOldValid and isConfirmValid also
 * hold, in step with the confirm watcher.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdatePayPasswordNewWatcher implements TextWatcher {

    final UpdatePayPasswordActivity activity;

    UpdatePayPasswordNewWatcher(UpdatePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // For example, with old and confirm filled and a first character typed here, all three
        // flags hold, so saveButton becomes enabled and white.
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.isNewValid = true;
            if (activity.isOldValid && activity.isNewValid && activity.isConfirmValid) {
                activity.saveButton.setEnabled(true);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.saveButton.setEnabled(false);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }
        } else {
            // Clearing the field disables saveButton immediately, whatever isOldValid and
            // isConfirmValid hold.
            activity.isNewValid = false;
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
