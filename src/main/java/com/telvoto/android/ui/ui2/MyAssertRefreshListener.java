/*
 * Shows the progress indicator, then requests flow info from the presenter under the activity's
 * requestTypeWithdrawDetail.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyAssertRefreshListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertRefreshListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.showProgress();
        act.presenter.getFlowInfo(act.requestTypeWithdrawDetail);
    }
}
