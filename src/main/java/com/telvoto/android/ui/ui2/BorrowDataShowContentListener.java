/*
 * Expands the hidden information section on click: the show-all control is removed from the layout
 * and the hidden item layout becomes visible.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDataShowContentListener implements View.OnClickListener {

    final Ui2_BorrowDataActivity activity;

    BorrowDataShowContentListener(Ui2_BorrowDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAllView.setVisibility(View.GONE);
        activity.itemInformationHideLayout.setVisibility(View.VISIBLE);
    }
}
