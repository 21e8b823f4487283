/*
 * Opens the debt transfer screen from the my-debt screen as a plain start, with no extras and no
 * result expected.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyDebtTransferListener implements View.OnClickListener {
    final Ui2_MyDebtActivity act;

    MyDebtTransferListener(Ui2_MyDebtActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_MyDebtTransferActivity.class);
        act.startActivity(intent);
    }
}
