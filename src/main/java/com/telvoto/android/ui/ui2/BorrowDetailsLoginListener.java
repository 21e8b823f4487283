/*
 * Opens the login screen from the borrow-details page. The intent carries no extras, so the login
 * activity receives nothing about the loan being viewed.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class BorrowDetailsLoginListener implements View.OnClickListener{

    final Ui2_BorrowDetailsActivity activity;

    BorrowDetailsLoginListener(Ui2_BorrowDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, TelvoToLoginActivity.class);
        activity.startActivity(intent);
    }
}
