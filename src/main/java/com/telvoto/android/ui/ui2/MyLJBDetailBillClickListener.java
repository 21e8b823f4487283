/*
 * Opens BillActivity for the plan shown on Ui2_MyLJBDetailActivity, passing planId as is and
 * myLjb's id turned into a String by concatenation with "". Both are read at click time, so myLjb
 * must already be set.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.BillActivity;

class MyLJBDetailBillClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailBillClickListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, BillActivity.class);
        intent.putExtra("planId", activity.planId);
        intent.putExtra("id", activity.myLjb.getId() + "");
        activity.startActivity(intent);
    }
}
