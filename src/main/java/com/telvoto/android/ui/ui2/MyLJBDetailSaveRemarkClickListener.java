/*
 * Ends Ui2_MyLJBDetailActivity with RESULT_OK and the current remark under "remark"; unlike the
 * transfer detail version it sends no updateRemark flag.
 */
package com.telvoto.android.ui.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MyLJBDetailSaveRemarkClickListener implements View.OnClickListener {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailSaveRemarkClickListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("remark", activity.remark);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
