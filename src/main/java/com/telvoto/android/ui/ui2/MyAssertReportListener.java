/*
 * Opens the asset report list screen from the asset screen as a plain start, with no extras and no
 * result expected.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyAssertReportListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertReportListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_AssertReportListActivity.class);
        act.startActivity(intent);
    }
}
