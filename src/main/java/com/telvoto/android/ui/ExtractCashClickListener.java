/*
 * Click handler on the account screen that launches ExtractCashConfirmActivity for a result, with
 * the isUpdate extra set to true.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class ExtractCashClickListener implements View.OnClickListener {

    final AccountManagerActivity activity;

    ExtractCashClickListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent ectractIntent = new Intent();
        ectractIntent.setClass(activity, ExtractCashConfirmActivity.class);
        ectractIntent.putExtra("isUpdate", true);
        // AccountManagerActivity gets the reply in onActivityResult under request code 1000.
        activity.startActivityForResult(ectractIntent, 1000);
    }
}
