/*
 * Shows the balance rebate text through the asset screen's initDialogListener, passing the i_know
 * string, null and true as its other arguments.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;

class MyAssertBalanceRebateListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertBalanceRebateListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.initDialogListener(act.getString(R.string.balance_rebate),act.getString(R.string.i_know),null,true);
    }
}
