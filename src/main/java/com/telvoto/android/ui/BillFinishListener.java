/*
 * Closes BillActivity when the bound view is tapped, and changes nothing else.
 */
package com.telvoto.android.ui;

import android.view.View;

class BillFinishListener implements View.OnClickListener {
    final BillActivity activity;

    BillFinishListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
