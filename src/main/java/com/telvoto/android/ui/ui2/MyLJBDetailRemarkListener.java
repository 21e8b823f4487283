/*
 * Takes a remark from InvestRemarkView, stores it on Ui2_MyLJBDetailActivity, shows progress, then
 * has the presenter save it against planId, tagged with the activity's requestCode.
 */
package com.telvoto.android.ui.ui2;

import com.telvoto.android.ui.widget.InvestRemarkView;

class MyLJBDetailRemarkListener implements InvestRemarkView.InvestRemarkCallback {
    final Ui2_MyLJBDetailActivity activity;

    MyLJBDetailRemarkListener(Ui2_MyLJBDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRemarkSaved(String remark) {
        // The remark is stored before the request so it is already on the activity when a reply
        // arrives.
        activity.remark = remark;
        activity.showProgress();
        // save remark
        activity.presenter.addPlanRemark(activity.requestCode, activity.planId, remark);
    }
}
