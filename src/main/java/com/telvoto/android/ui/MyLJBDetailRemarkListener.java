/*
 * Stores a saved remark on the plan detail activity, shows its progress dialog, and sends the
 * remark for planId through addPlanRemark under quitRequestCode.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.InvestRemarkView;

class MyLJBDetailRemarkListener implements InvestRemarkView.InvestRemarkCallback {

	final MyLJBDetailActivity activity;

	MyLJBDetailRemarkListener(MyLJBDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRemarkSaved(String remark) {
		activity.remark = remark;

		activity.showProgressDialog(activity);
		activity.requester.addPlanRemark(activity.quitRequestCode, activity.planId, remark);

	}

}
