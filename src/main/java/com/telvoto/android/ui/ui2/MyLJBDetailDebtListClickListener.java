/*
 * Opens Ui2_MyLjbDebtListActivity for the current plan with three extras: status as "bigType",
 * planId under "planID" (capital ID, unlike the bill screen's "planId"), and myLjb's id as a
 * String under "id".
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyLJBDetailDebtListClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailDebtListClickListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent bi = new Intent();
        bi.setClass(activity, Ui2_MyLjbDebtListActivity.class);
        bi.putExtra("bigType", activity.status);
        bi.putExtra("planID", activity.planId);
        bi.putExtra("id", activity.myLjb.getId() + "");
        activity.startActivity(bi);
    }
}
