/*
 * Clears selectingStart before calling showDatePicker, the opposite of BillShowAllListener, so the
 * picker runs with the flag marking the non-start choice.
 */
package com.telvoto.android.ui;

import android.view.View;

class BillShowOtherListener implements View.OnClickListener {
    final BillActivity activity;

    BillShowOtherListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectingStart = false;
        activity.showDatePicker();
    }
}
