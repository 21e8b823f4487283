/*
 * Shows an information dialog with the safe_type_info text and the i_know string as its button
 * text; the null and true arguments go to initDialogListener as they stand.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;

class BorrowDetailsSafeTypeInfoListener implements View.OnClickListener {

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsSafeTypeInfoListener(Ui2_BorrowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initDialogListener(activity.getString(R.string.safe_type_info), activity.getString(R.string.i_know), null, true);
    }
}
