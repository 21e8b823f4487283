/*
 * Sends the same BillActivity intent as the plain bill listener: planId under "planId" and myLjb's
 * id as a String under "id". myLjb must be loaded before a click, since it is read then.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.BillActivity;

class MyLJBDetailBillOpenClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailBillOpenClickListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent4 = new Intent();
        intent4.setClass(activity, BillActivity.class);
        intent4.putExtra("planId", activity.planId);
        intent4.putExtra("id", activity.myLjb.getId() + "");
        activity.startActivity(intent4);
    }
}
