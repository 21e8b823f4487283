/*
 * Closes the my-debt screen when clicked, without setting any result.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyDebtCloseListener implements View.OnClickListener {
    final Ui2_MyDebtActivity act;

    MyDebtCloseListener(Ui2_MyDebtActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.finish();
    }
}
