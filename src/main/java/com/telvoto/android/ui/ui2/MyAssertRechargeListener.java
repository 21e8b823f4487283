/*
 * Opens the recharge screen, passing the total shown in the asset view as text under totalSum, and
 * waits for a result under updateRequestCode.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyAssertRechargeListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertRechargeListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_RechargeActivity.class);
        intent.putExtra("totalSum", act.assetsView.totalSumText.getText().toString());
        act.startActivityForResult(intent, act.updateRequestCode);
    }
}
