/*
 * Sends every click to DebtListActivity's sort handler, always passing the activity's
 * interestRateView as the sort item, whichever view was clicked.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class DebtListClickListener implements View.OnClickListener {
    final DebtListActivity act;

    DebtListClickListener(DebtListActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.onSortItemClicked(act.interestRateView);
    }
}
