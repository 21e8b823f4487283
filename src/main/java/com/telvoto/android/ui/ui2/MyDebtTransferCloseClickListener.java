/*
 * Finishes Ui2_MyDebtTransferActivity on click and sets no result itself, so control returns to
 * the screen beneath it.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyDebtTransferCloseClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferActivity activity;

    MyDebtTransferCloseClickListener(Ui2_MyDebtTransferActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
