/*
 * Shows the loading dialog first so it covers the wait, then calls bankApi.getBankBind with 1.
 */
package com.telvoto.android.ui;

import android.view.View;

class AddRechargeBankStepListener implements View.OnClickListener {
    final AddRechargeBankActivity activity;

    AddRechargeBankStepListener(AddRechargeBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoadingDialog(activity);
        activity.bankApi.getBankBind(1);

    }
}
