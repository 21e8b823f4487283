/*
 * Opens Ui2_LongjubaoDetailsActivity and sends the detail screen's planId under the "id" key, so
 * that screen receives the plan id, not myLjb's own id.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyLJBDetailDetailsClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailDetailsClickListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_LongjubaoDetailsActivity.class);
        intent.putExtra("id", activity.planId);
        activity.startActivity(intent);
    }
}
