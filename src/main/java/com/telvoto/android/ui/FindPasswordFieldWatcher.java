/*
 * Tracks whether one text field of the find-password screen has text and recomputes which action
 * button is enabled. It writes step3Done on the shared activity, then pairs it with step1Done for
 * the next button or step2Done for the save button, depending on editingNewPassword. The phone and
 * password watchers keep step1Done and step2Done the same way, so each button turns on only once
 * both of its fields have text.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPasswordFieldWatcher implements TextWatcher {

    final FindPasswordActivity activity;

    FindPasswordFieldWatcher(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Emptiness is judged on the full text after the change, so deleting the last character
        // lands in the else branch.
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.step3Done = true;
            // Before editingNewPassword is set, the next button pairs this field with step1Done;
            // afterwards, the save button pairs it with step2Done.
            if (!activity.editingNewPassword) {
                // step3Done was just set to true, so the other flag decides; e.g. typing "1" while
                // step1Done is false keeps next disabled.
                if (activity.step3Done && activity.step1Done) {
                    activity.nextButton.setEnabled(true);
                    activity.nextButton.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    activity.nextButton.setEnabled(false);
                    activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
                }
            } else {
                if (activity.step3Done && activity.step2Done) {
                    activity.saveButton.setEnabled(true);
                    activity.saveButton.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    activity.saveButton.setEnabled(false);
                    activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
                }
            }
        } else {
            // Clearing the field greys only the current stage's button; the other button keeps its
            // last state.
            activity.step3Done = false;
            if (!activity.editingNewPassword) {
                activity.nextButton.setEnabled(false);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            } else {
                activity.saveButton.setEnabled(false);
                activity.saveButton.setTextColor(activity.getResources().getColor(R.color.button_text_unfouse_color));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
