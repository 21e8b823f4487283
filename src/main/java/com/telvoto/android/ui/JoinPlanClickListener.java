/*
 * Shows a loading dialog and then requests information for the current plan through
 * investorRequest, using the activity's updateRequestCode.
 */
package com.telvoto.android.ui;

import android.text.TextUtils;
import android.view.View;

// 按计划编号提交请求
class JoinPlanClickListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    JoinPlanClickListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showLoadingDialog(this.activity);
        // An explicit planId takes priority. When planId is null or empty, the id of the loaded
        // plan is used instead, so plan must be set in that case.
        if (TextUtils.isEmpty(this.activity.planId)) {
            this.activity.investorRequest.loadFileInfo(this.activity.updateRequestCode, "plan",
                    this.activity.plan.getId() + "");
        } else {
            this.activity.investorRequest.loadFileInfo(this.activity.updateRequestCode, "plan",
                    this.activity.planId);
        }
    }
}
