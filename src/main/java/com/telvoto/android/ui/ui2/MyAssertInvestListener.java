/*
 * Dismisses the update dialog, then opens NewMainActivity with the boolean extra "invest" set to
 * true for that screen to read.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyAssertInvestListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertInvestListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.updateDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("invest",true);
        intent.setClass(act, NewMainActivity.class);
        act.startActivity(intent);
    }
}
