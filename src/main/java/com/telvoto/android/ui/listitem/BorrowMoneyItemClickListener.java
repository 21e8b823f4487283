/*
 * Same action as BorrowMoneyButtonClickListener: starts the borrow details screen from the model's
 * context with BizType "borrowMoney" and the bean's id as given. bindBorrowMoney exposes this one
 * through getButtonClickListener and creates it only when the context is non-null.
 */
package com.telvoto.android.ui.listitem;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BorrowMoneyBean;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;

class BorrowMoneyItemClickListener implements View.OnClickListener {
    final BorrowMoneyBean bean;
    final ListItemModel parent;

    BorrowMoneyItemClickListener(ListItemModel parent,BorrowMoneyBean bean) {
        this.parent=parent;
        this.bean=bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(this.parent.context,Ui2_BorrowDetailsActivity.class);
        intent.putExtra("BizType","borrowMoney");
        intent.putExtra("id",this.bean.getId());
        this.parent.context.startActivity(intent);
    }
}
