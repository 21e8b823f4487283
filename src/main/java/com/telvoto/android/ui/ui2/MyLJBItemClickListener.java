/*
 * Row click handler for MyLjbAdapter that forwards the row's position, a label and its MyLongJuBao
 * to the activity's openDetail.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.bean.MyLongJuBao;

class MyLJBItemClickListener implements View.OnClickListener {
    final int position;
    final MyLongJuBao bao;
    final Ui2_MyLJBActivity.MyLjbAdapter adapter;
    String label;

    MyLJBItemClickListener(Ui2_MyLJBActivity.MyLjbAdapter adapter, int position, MyLongJuBao bao) {
        this.adapter=adapter;
        this.position=position;
        this.bao=bao;
        // The label is copied from currentPlanPrefix when the row's listener is built, so a later
        // change of prefix does not reach rows already bound.
        this.label=this.adapter.activity.currentPlanPrefix;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.openDetail(position, label, bao);
    }
}
