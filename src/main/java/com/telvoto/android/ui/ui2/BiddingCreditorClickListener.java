/*
 * Opens the detail screen for one bidding creditor row of the debt list, passing the creditor, the
 * constant fromLjb value 1 and the active tab as status, and waits for a result under the
 * activity's remarkRequestCode.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BiddingCreditor;

class BiddingCreditorClickListener implements View.OnClickListener {
    final Ui2_MyDebtActivity.BiddingAdapter owner;
    final int position;
    final BiddingCreditor biddingCreditor;

    BiddingCreditorClickListener(Ui2_MyDebtActivity.BiddingAdapter owner, int position, BiddingCreditor creditor) {
        this.owner = owner;
        this.position = position;
        biddingCreditor = creditor;
    }

    @Override
    public void onClick(View view) {
        // Stored before launching so the activity can tell which row the returned result belongs
        // to.
        owner.activity.selectedPosition = position;
        Intent intent = new Intent();
        intent.setClass(owner.activity, Ui2_MyDebtDetailActivity.class);
        intent.putExtra("fromLjb", 1);
        intent.putExtra("biddingCreditor", biddingCreditor);
        intent.putExtra("status",owner.activity.currentTab);
        owner.activity.startActivityForResult(intent, owner.activity.remarkRequestCode);

    }
}
