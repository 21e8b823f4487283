/*
 * Opens ExtractCashConfirmActivity in update mode, set through the isUpdate extra, and waits for
 * its result under request code 1000.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ExtractCashConfirmActivity;

class ExtractCashConfirmEditListener implements View.OnClickListener {
    private final Ui2_ExtractCashConfirmActivity activity;

    ExtractCashConfirmEditListener(Ui2_ExtractCashConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent();
        // The target is the ExtractCashConfirmActivity from the ui package, not the
        // Ui2_ExtractCashConfirmActivity that owns this listener.
        intent1.setClass(activity, ExtractCashConfirmActivity.class);
        intent1.putExtra("isUpdate", true);
        activity.startActivityForResult(intent1, 1000);
    }
}
