/*
 * Takes a saved investment remark, keeps it on the detail activity and shows progress, then
 * submits it with the activity's request code.
 */
package com.telvoto.android.ui.ui2;

import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.util.StringUtils;

class InvestRemarkSaveListener implements InvestRemarkView.InvestRemarkCallback {
    final Ui2_MyDebtDetailActivity act;

    InvestRemarkSaveListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onRemarkSaved(String s) {
        // Kept on the activity so the save-remark handler can return it as the result when the
        // screen closes.
        act.savedRemark = s;
        act.showProgress();
        // The submit is skipped when creditorId is null or empty.
        if(StringUtils.isNotEmpty(act.creditorId)){
            act.requestManager.submitRemark(act.requestCode,act.creditorId,s);
        }
    }
}
