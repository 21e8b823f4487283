/*
 * Starts the registration screen with an empty intent; this activity is not finished, so pressing
 * back returns to the details page.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class BorrowDetailsRegisterListener implements View.OnClickListener{

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsRegisterListener(Ui2_BorrowDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, TelvoToRegisterActivity.class);
        activity.startActivity(intent);
    }
}
