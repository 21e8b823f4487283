/*
 * Dismisses the add-bank activity's dialog when the bound view is tapped, and changes no other
 * state.
 */
package com.telvoto.android.ui;

import android.view.View;

class AddRechargeBankCancelListener implements View.OnClickListener {
    final AddRechargeBankActivity activity;

    AddRechargeBankCancelListener(AddRechargeBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
