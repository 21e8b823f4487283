/*
 * Opens the transfer-debt details screen for one debt bean with BizType "debt" and the bean id as
 * extras, started from the owning ListItemModel's context; bindDebt exposes it through
 * getClickListener and builds it only when that context is non-null.
 */
package com.telvoto.android.ui.listitem;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.DebtBean;
import com.telvoto.android.ui.ui2.Ui2_TransferDebtDetailsActivity;

class DebtButtonClickListener implements View.OnClickListener {
    final DebtBean bean;
    final ListItemModel parent;

    DebtButtonClickListener(ListItemModel parent,DebtBean bean) {
        this.parent=parent;
        this.bean=bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(this.parent.context,Ui2_TransferDebtDetailsActivity.class);
        intent.putExtra("BizType","debt");
        intent.putExtra("id",this.bean.getId());
        this.parent.context.startActivity(intent);
    }
}
