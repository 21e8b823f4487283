/*
 * Click handler that asks the owning DebtListActivity to sort by its termView, passing the
 * activity's own termView as the sort item whatever view was clicked.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class DebtListClickListener2 implements View.OnClickListener {
    final DebtListActivity activity;

    DebtListClickListener2(DebtListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSortItemClicked(activity.termView);
    }
}
