/*
 * Opens the borrow details screen for one borrow bean with BizType "borrow" and the bean's id
 * turned into a string; it acts the same as BorrowItemClickListener, and ListItemModel.bindBorrow
 * exposes it through getClickListener.
 */
package com.telvoto.android.ui.listitem;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BorrowBean;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;

class BorrowButtonClickListener implements View.OnClickListener {
    final BorrowBean bean;
    final ListItemModel parent;

    BorrowButtonClickListener(ListItemModel parent,BorrowBean bean) {
        this.parent=parent;
        this.bean=bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(this.parent.context,Ui2_BorrowDetailsActivity.class);
        intent.putExtra("BizType","borrow");
        intent.putExtra("id",String.valueOf(this.bean.getId()));
        this.parent.context.startActivity(intent);
    }
}
