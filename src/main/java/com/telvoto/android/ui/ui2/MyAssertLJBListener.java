/*
 * Opens Ui2_MyLJBActivity from the asset screen as a plain start, with no extras and without
 * waiting for a result.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyAssertLJBListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertLJBListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_MyLJBActivity.class);
        act.startActivity(intent);
    }
}
