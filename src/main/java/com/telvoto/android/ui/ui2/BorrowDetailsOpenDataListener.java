/*
 * Opens the borrow-data screen and hands it the details activity's current detail data.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class BorrowDetailsOpenDataListener implements View.OnClickListener {

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsOpenDataListener(Ui2_BorrowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_BorrowDataActivity.class);
        // Sent under the key thisBean, which the receiving screen must read with the same key; the
        // value must be a type that Intent.putExtra accepts.
        intent.putExtra("thisBean", activity.detailData);
        activity.startActivity(intent);
    }
}
