/*
 * Sets selectingStart to true before calling showDatePicker, so the picker runs with the flag
 * marking the start choice.
 */
package com.telvoto.android.ui;

import android.view.View;

class BillShowAllListener implements View.OnClickListener {
    final BillActivity activity;

    BillShowAllListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectingStart = true;
        activity.showDatePicker();
    }
}
