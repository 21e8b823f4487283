/*
 * Dismisses the owning pay-password dialog on click; nothing is reported to the host activity.
 */
package com.telvoto.android.ui.widget2;

import android.view.View;

class CancelClickListener implements  View.OnClickListener {

    CancelClickListener(PayPasswordDialogFragment o) {
        this.owner = o;

    }
    final PayPasswordDialogFragment owner;


    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
