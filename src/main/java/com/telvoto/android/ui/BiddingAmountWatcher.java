/*
 * Keeps the bid commit button in step with the amount field: a non-empty amount sets
 * isCheckedFlag, and the button is enabled only while isLoadingFlag is also true.
 * BiddingPasswordWatcher sets isLoadingFlag for the password field.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class BiddingAmountWatcher implements TextWatcher {
    final BiddingActivity activity;

    BiddingAmountWatcher(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (StringUtils.isNotEmpty(charSequence
                .toString())) {
            activity.isCheckedFlag = true;
            // isCheckedFlag was set on the line above, so only isLoadingFlag decides here: typing
            // "100" while the password is empty leaves the button disabled with grey text.
            if (activity.isCheckedFlag
                    && activity.isLoadingFlag) {
                activity.commitButton.setEnabled(true);
                activity.commitButton
                        .setTextColor(activity.getResources()
                                .getColor(R.color.white));
            } else {
                activity.commitButton.setEnabled(false);
                activity.commitButton
                        .setTextColor(activity.getResources()
                                .getColor(
                                        R.color.button_text_unfouse_color));
            }
        } else {
            // Clearing the amount always disables the button, whatever the password field holds.
            activity.isCheckedFlag = false;
            activity.commitButton.setEnabled(false);
            activity.commitButton
                    .setTextColor(activity.getResources()
                            .getColor(
                                    R.color.button_text_unfouse_color));
        }
    }

    /**
     * Only onTextChanged acts; this callback and afterTextChanged are required by TextWatcher and
     * are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                  int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
