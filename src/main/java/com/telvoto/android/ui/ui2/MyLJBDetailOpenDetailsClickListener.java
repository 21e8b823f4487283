/*
 * Launches Ui2_LongjubaoDetailsActivity with planId under "id", the same intent as the plain
 * details listener. Only planId is read, so myLjb need not be loaded for this click.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyLJBDetailOpenDetailsClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailOpenDetailsClickListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent3 = new Intent();
        intent3.setClass(activity, Ui2_LongjubaoDetailsActivity.class);
        intent3.putExtra("id", activity.planId);
        activity.startActivity(intent3);
    }
}
