/*
 * Opens the debt detail screen for a creditor row that is still in bidding. The constructor keeps
 * the row view, its bean and a status code. Each click packs all three into an Intent.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BiddingCreditor;
import com.telvoto.android.ui.ui2.Ui2_MyDebtDetailActivity;

class BiddingCreditorClickListener implements View.OnClickListener {

    BiddingCreditorClickListener(Ui2_MyLjbTransferView view, BiddingCreditor dcreditor, int transferType) {
        this.view = view;
        this.creditor = dcreditor;
        this.status = transferType;
    }

    final Ui2_MyLjbTransferView view;
    final BiddingCreditor creditor;
    final int status;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(view.getContext(), Ui2_MyDebtDetailActivity.class);
        intent.putExtra("fromLjb", 0);
        intent.putExtra("biddingCreditor", creditor);
        intent.putExtra("status", status);

        // Request code 1001 lets the list activity recognise the return. The row's
        // debtListActivity must already be set.
        view.debtListActivity.startActivityForResult(intent, 1001);
    }

}
