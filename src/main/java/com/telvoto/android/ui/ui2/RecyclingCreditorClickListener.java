/*
 * Opens the detail screen for one recycling creditor row, passing the creditor, fromLjb 1 and the
 * active tab as status, and waits for a result under remarkRequestCode.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.RecyclingCreditor;

class RecyclingCreditorClickListener implements View.OnClickListener {
    final Ui2_MyDebtActivity.RecyclingAdapter owner;
    final int position;
    final RecyclingCreditor recyclingCreditor;

    RecyclingCreditorClickListener(Ui2_MyDebtActivity.RecyclingAdapter owner, int position, RecyclingCreditor creditor) {
        this.owner = owner;
        this.position = position;
        recyclingCreditor = creditor;
    }

    @Override
    public void onClick(View view) {
        // Stored before launching so the activity can tell which row the returned result belongs
        // to.
        owner.activity.selectedPosition = position;
        Intent intent = new Intent();
        intent.setClass(owner.activity, Ui2_MyDebtDetailActivity.class);
        intent.putExtra("fromLjb", 1);
        intent.putExtra("recyclingCreditor", recyclingCreditor);
        intent.putExtra("status",owner.activity.currentTab);
        owner.activity.startActivityForResult(intent, owner.activity.remarkRequestCode);
    }
}
