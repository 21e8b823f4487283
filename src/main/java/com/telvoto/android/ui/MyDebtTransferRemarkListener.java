/*
 * Saves a remark for a transfer detail and sends it through a presenter chosen by status. Status 0
 * or 1 goes through detailPresenter.submitRemark with investId, status 2 through
 * transferPresenter.updateRemark with id, and status 3 through submitDebtBuy with both. Each
 * request uses REQUEST_LOADING and is preceded by the loading dialog.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.util.StringUtils;

class MyDebtTransferRemarkListener implements InvestRemarkView.InvestRemarkCallback {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferRemarkListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRemarkSaved(String remark) {
		// The remark is kept on the activity even when no request is made, for example with a null
		// detailMap or a status of 4.
		activity.remark = remark;

		if (activity.detailMap != null) {
			if (activity.status == 0 || activity.status == 1) {
				// Each branch needs its named keys to be non-empty; when a check fails, no dialog
				// is shown and nothing is sent.
				if (StringUtils.isNotEmpty(String.valueOf(activity.detailMap
						.get("investId")))) {
					activity.showLoadingDialog(activity);
					activity.detailPresenter
							.submitRemark(MyDebtTransferDetailActivity.REQUEST_LOADING, String.valueOf(activity.detailMap
									.get("investId")), remark);
				}
			} else if (activity.status == 2) {
				if (StringUtils.isNotEmpty(String.valueOf(activity.detailMap.get("id")))) {
					activity.showLoadingDialog(activity);
					activity.transferPresenter
							.updateRemark(MyDebtTransferDetailActivity.REQUEST_LOADING, String.valueOf(activity.detailMap
									.get("id")), remark);
				}
			} else if (activity.status == 3) {
				if (StringUtils.isNotEmpty(String.valueOf(activity.detailMap.get("id")))
						&& StringUtils.isNotEmpty(String.valueOf(activity.detailMap
								.get("investId")))) {
					activity.showLoadingDialog(activity);
					activity.transferPresenter
							.submitDebtBuy(MyDebtTransferDetailActivity.REQUEST_LOADING, String.valueOf(activity.detailMap
									.get("id")), String.valueOf(activity.detailMap
									.get("investId")), remark);
				}
			}
		}
	}

}
