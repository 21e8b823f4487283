/*
 * Opens the detail screen for a bill record, choosing the screen by which id the record carries.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.Bill;

class BillItemClickListener implements View.OnClickListener {
    final BillActivity activity;
    final Bill bill;

    BillItemClickListener(BillActivity activity, Bill bill1) {
        this.activity = activity;
        bill = bill1;
    }

    @Override
    public void onClick(View view) {
        // planId wins, so a bill with both ids set opens LongJuBaoActivity. Only when planId is -1
        // and borrow_id is, say, 42 does BorrowerDetailActivity open, with id "42". If both are
        // -1, the tap does nothing.
        if (bill.getPlanId() != -1) {
            Intent intent = new Intent();
            intent.setClass(activity, LongJuBaoActivity.class);
            intent.putExtra("planId", bill.getPlanId());
            activity.startActivity(intent);
        } else {
            if (bill.getBorrow_id() != -1) {
                Intent intent = new Intent();
                intent.setClass(activity, BorrowerDetailActivity.class);
                intent.putExtra("id", bill.getBorrow_id() + "");
                activity.startActivity(intent);
            }
        }
    }
}
