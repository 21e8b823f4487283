/*
 * Routes a withdraw-cash tap by stored preferences: to the withdraw screen when a card number is
 * on file, otherwise to bank-card binding or real-name verification.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.AddBankActivity;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.util.StringUtils;

class MyAssertExtractCashListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertExtractCashListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // The encrypted card number counts as present only when it is non-null and non-empty.
        if (StringUtils.isNotEmpty(PreferenceStore.getValue("encryptCardNo"))) {
            Intent realIntent = new Intent();
            realIntent.setClass(act, Ui2_ExtractCashActivity.class);
            act.startActivity(realIntent);
        } else {
            // Only the exact status "2" leads to adding a bank card; null or any other value goes
            // to real-name verification.
            if("2".equals(PreferenceStore.getValue("idNoAuthStatus"))){
                Intent intent = new Intent();
                intent.setClass(act, AddBankActivity.class);
                act.startActivity(intent);
            }else{
                Intent intent = new Intent();
                intent.setClass(act, RealNameVerifyActivity.class);
                act.startActivity(intent);
            }
        }
    }
}
