/*
 * Leaves the pay-password dialog for the screen that recovers the pay password. It is started from
 * the fragment itself with request code 1, so the result comes back to that fragment's
 * onActivityResult.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.Ui2_FindPayPasswordActivity;

class ForgetPasswordClickListener implements View.OnClickListener {

    ForgetPasswordClickListener(PayPasswordDialogFragment o) {
        this.owner = o;
    }

    final PayPasswordDialogFragment owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.getActivity(), Ui2_FindPayPasswordActivity.class);
        owner.startActivityForResult(intent, 1);
    }
}
