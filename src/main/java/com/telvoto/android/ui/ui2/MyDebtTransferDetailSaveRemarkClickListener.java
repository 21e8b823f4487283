/*
 * Ends Ui2_MyDebtTransferDetailActivity with RESULT_OK and an intent that holds the current remark
 * plus an updateRemark flag of true, so the caller's onActivityResult receives the edited remark.
 */
package com.telvoto.android.ui.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MyDebtTransferDetailSaveRemarkClickListener implements View.OnClickListener {
    final Ui2_MyDebtTransferDetailActivity activity;

    MyDebtTransferDetailSaveRemarkClickListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("updateRemark", true);
        i.putExtra("remark", activity.remark);
        // setResult must run before finish(), or the caller receives no data.
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }
}
