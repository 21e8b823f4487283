/*
 * Closes the cancel-withdraw dialog without calling the presenter, unlike the confirm handler.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyAssertDismissDialogListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertDismissDialogListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.cancelWithdrawDialog.dismiss();
    }
}
