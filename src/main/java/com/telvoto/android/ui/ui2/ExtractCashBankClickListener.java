/*
 * Routes a tap on the bank row according to the stored user state. With a saved card number it
 * opens the bank screen. With idNoAuthStatus "2" it opens the add-card screen. Otherwise it shows
 * a toast that verification comes first and opens real-name verification.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.AddBankActivity;
import com.telvoto.android.ui.BankActivity;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.util.StringUtils;

class ExtractCashBankClickListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashBankClickListener(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isNotEmpty(PreferenceStore.getValue("cardNo"))) {
            Intent intent = new Intent();
            intent.setClass(activity, BankActivity.class);
            activity.startActivity(intent);
        } else if ("2".equals(PreferenceStore.getValue("idNoAuthStatus"))) {
            Intent intent2 = new Intent();
            intent2.setClass(activity, AddBankActivity.class);
            // Started for a result, so the activity receives the outcome under request code 10.
            // The verification branch below uses request code 1.
            activity.startActivityForResult(intent2, 10);
        } else {
            Toast.makeText(activity, R.string.befor_add_bank, Toast.LENGTH_SHORT).show();
            Intent intent3 = new Intent();
            intent3.setClass(activity, RealNameVerifyActivity.class);
            activity.startActivityForResult(intent3, 1);
        }
    }
}
