/*
 * Hands the typed pay password to the host activity when OK is clicked. An empty field is ignored,
 * the dialog stays open, and the activity must implement PasswordListener or the cast throws.
 */
package com.telvoto.android.ui.widget2;

import android.text.TextUtils;
import android.view.View;

class OkClickListener implements View.OnClickListener {

    OkClickListener(PayPasswordDialogFragment o) {
        this.owner = o;
    }
    final PayPasswordDialogFragment owner;

    @Override
    public void onClick(View v) {

        if ( !TextUtils.isEmpty(owner.passwordInput.getText())) {
            ( (PayPasswordDialogFragment.PasswordListener) (owner.getActivity())).onPasswordInput(owner.passwordInput.getText().toString());
        }

    }

}
