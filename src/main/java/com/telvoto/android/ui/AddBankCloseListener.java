/*
 * Click handler that closes the owning AddBankActivity by finishing it, with no result or other
 * state.
 */
package com.telvoto.android.ui;

import android.view.View;

class AddBankCloseListener implements View.OnClickListener {

    
    final AddBankActivity activity;

    AddBankCloseListener(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();

    }
}
