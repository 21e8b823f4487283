/*
 * Dismisses the cancel-withdraw dialog, then asks the presenter for withdraw details with the
 * cancel-withdraw request type and the stored withdrawId.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyAssertConfirmListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertConfirmListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.cancelWithdrawDialog.dismiss();
        act.presenter.getWithdrawDetail(act.requestTypeCancelWithdraw,act.withdrawId);
    }
}
