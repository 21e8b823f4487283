/*
 * Closes the borrow-data screen on click, returning the user to the previous activity on the back
 * stack.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class BorrowDataFinishListener implements View.OnClickListener {

    final Ui2_BorrowDataActivity activity;

    BorrowDataFinishListener(Ui2_BorrowDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
