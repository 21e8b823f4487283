/*
 * Hides BillActivity's record-type selection panel when the bound view is tapped; nothing else
 * changes.
 */
package com.telvoto.android.ui;

import android.view.View;

class BillHideListener implements View.OnClickListener {
    final BillActivity activity;

    BillHideListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTypeLayout.setVisibility(View.GONE);
    }
}
