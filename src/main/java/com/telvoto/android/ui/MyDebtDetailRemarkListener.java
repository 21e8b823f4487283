/*
 * Receives a saved remark from InvestRemarkView and stores it on the detail activity. It then
 * shows the activity's dialog and, only when investId is non-empty, submits the remark with
 * request code 1.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.util.StringUtils;

class MyDebtDetailRemarkListener implements InvestRemarkView.InvestRemarkCallback {

	final MyDebtDetailActivity activity;

	MyDebtDetailRemarkListener(MyDebtDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRemarkSaved(String remark) {

		activity.remarkText = remark;

		activity.showDialog(activity);

		if (StringUtils.isNotEmpty(activity.investId)) {
			activity.debtRequest.submitRemark(1, activity.investId, remark);
		}

	}

}
