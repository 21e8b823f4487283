/*
 * Shows the financial assets explanation through the asset screen's initDialogListener, with the
 * i_know string, null and true as its other arguments.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;

class MyAssertFinancialExplainListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertFinancialExplainListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.initDialogListener(act.getString(R.string.financial_assets_explain),act.getString(R.string.i_know),null,true);
    }
}
