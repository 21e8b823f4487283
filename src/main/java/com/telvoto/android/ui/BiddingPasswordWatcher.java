/*
 * Mirrors BiddingAmountWatcher for the pay-password field: a non-empty password sets
 * isLoadingFlag, and the commit button turns on with white text only when the amount's
 * isCheckedFlag is also set.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class BiddingPasswordWatcher implements TextWatcher {
    final BiddingActivity activity;

    BiddingPasswordWatcher(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (StringUtils.isNotEmpty(charSequence
                .toString())) {
            activity.isLoadingFlag = true;
            // isLoadingFlag was just set, so only isCheckedFlag decides here: a password typed
            // while the amount is empty keeps the button disabled, and typing the amount
            // afterwards enables it through the other watcher.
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
            // An empty password disables the button regardless of the amount.
            activity.isLoadingFlag = false;
            activity.commitButton.setEnabled(false);
            activity.commitButton
                    .setTextColor(activity.getResources()
                            .getColor(
                                    R.color.button_text_unfouse_color));
        }
    }

    /**
     * This callback and afterTextChanged do nothing; TextWatcher requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                  int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
