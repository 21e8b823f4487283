/*
 * Click handler that delegates to the details activity's showRepayPlan; it holds no state beyond
 * the activity reference.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDetailsLoadListener implements View.OnClickListener {

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsLoadListener(Ui2_BorrowDetailsActivity context) {
        this.activity=context;
    }

    @Override
    public void onClick(View v) {
        activity.showRepayPlan();
    }
}
