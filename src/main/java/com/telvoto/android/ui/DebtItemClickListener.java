/*
 * Opens BorrowerDetailActivity for a debt-transfer list item, reaching the activity through the
 * adapter's activity field.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.DebtBean;

class DebtItemClickListener implements View.OnClickListener {
    final TelvoToMoneyActivity.DebtAdapter holder;
    final DebtBean bean;

    DebtItemClickListener(TelvoToMoneyActivity.DebtAdapter holder1, DebtBean bean) {
        holder = holder1;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Unlike borrow items, only the raw id and the isDebtTransfer flag are sent; the detail
        // screen gets nothing else from here.
        intent.putExtra("id", bean.getId());
        intent.putExtra("isDebtTransfer", true);
        intent.setClass(holder.activity, BorrowerDetailActivity.class);
        holder.activity.startActivity(intent);
    }
}
