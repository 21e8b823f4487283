/*
 * Only dismisses the recharge dialog on click, leaving the user on the account screen with no
 * navigation.
 */
package com.telvoto.android.ui;

import android.view.View;

class RechargeCancelClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    RechargeCancelClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rechargeDialog.dismiss();
    }
}
