/*
 * Opens the detail screen for one paid creditor row, passing the creditor, fromLjb 1 and the
 * active tab as status, and waits for a result under remarkRequestCode.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.PaidCreditor;

class PaidCreditorClickListener implements View.OnClickListener {
    final Ui2_MyDebtActivity.PaidAdapter owner;
    final int position;
    final PaidCreditor paidCreditor;

    PaidCreditorClickListener(Ui2_MyDebtActivity.PaidAdapter owner, int position, PaidCreditor creditor) {
        this.owner = owner;
        this.position = position;
        paidCreditor = creditor;
    }

    @Override
    public void onClick(View view) {
        // Stored before launching so the activity can tell which row the returned result belongs
        // to.
        owner.activity.selectedPosition = position;
        Intent intent = new Intent();
        intent.setClass(owner.activity, Ui2_MyDebtDetailActivity.class);
        intent.putExtra("fromLjb", 1);
        intent.putExtra("paidCreditor", paidCreditor);
        intent.putExtra("status",owner.activity.currentTab);
        owner.activity.startActivityForResult(intent, owner.activity.remarkRequestCode);
    }
}
