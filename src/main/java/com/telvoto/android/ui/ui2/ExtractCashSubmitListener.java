/*
 * Checks the withdrawal amount before showing the cash info dialog. An empty amount gives a toast,
 * and an amount above the stored usableSum opens an explanatory dialog instead.
 */
package com.telvoto.android.ui.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;

class ExtractCashSubmitListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashSubmitListener(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.amountInput)) {
            Toast.makeText(activity, R.string.extractAmount_null, Toast.LENGTH_LONG).show();
        } else if (Double.parseDouble(activity.amountInput) > Double.parseDouble(PreferenceStore.getValue("usableSum"))) {
            activity.initDialog(activity.getString(R.string.extra_cant_big_than_money), activity.getString(R.string.i_know), null, true);
        } else {
            activity.showCashInfoDialog();
        }
    }
}
