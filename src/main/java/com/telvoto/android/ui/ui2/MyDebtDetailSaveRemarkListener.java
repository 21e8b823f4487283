/*
 * Closes the detail screen with RESULT_OK (-1), returning updateRemark true and the last saved
 * remark for the launching screen to read.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MyDebtDetailSaveRemarkListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity act;

    MyDebtDetailSaveRemarkListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("updateRemark",true);
        intent.putExtra("remark",act.savedRemark);
        act.setResult(-1,intent);
        act.finish();
    }
}
