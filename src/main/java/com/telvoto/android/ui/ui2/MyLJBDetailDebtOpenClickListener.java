/*
 * Builds the same Ui2_MyLjbDebtListActivity intent as the debt list listener: status as "bigType",
 * planId under "planID" and myLjb's id as a String under "id". myLjb is read at click time.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyLJBDetailDebtOpenClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailDebtOpenClickListener(Ui2_MyLJBDetailActivity activity) {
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
