/*
 * Identical in effect to LongJuBaoButtonClickListener: starts the Longjubao details screen from
 * the owning model's context with BizType "longjubao" and the bean id. bindLongJuBao hands it out
 * through getButtonClickListener.
 */
package com.telvoto.android.ui.listitem;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;

class LongJuBaoItemClickListener implements View.OnClickListener {
    final LongJuBaoBean bean;
    final ListItemModel parent;

    LongJuBaoItemClickListener(ListItemModel parent,LongJuBaoBean bean) {
        this.parent=parent;
        this.bean=bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(this.parent.context,Ui2_LongjubaoDetailsActivity.class);
        intent.putExtra("BizType","longjubao");
        intent.putExtra("id",this.bean.getId());
        this.parent.context.startActivity(intent);
    }
}
