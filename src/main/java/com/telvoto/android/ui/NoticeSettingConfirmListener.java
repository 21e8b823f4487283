package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: persists notice setting changes and exits activity
class NoticeSettingConfirmListener implements View.OnClickListener {
	final NoticeSettingActivity activity;

	NoticeSettingConfirmListener(NoticeSettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// The dialog is dismissed before the activity finishes.
		activity.updateDialog.dismiss();
		// States go to the save call in this order: join plan, withdraw, tender success, tender
		// fail, repay, new borrow, plan upcoming.
		String s = activity.encodeCheckState(activity.joinPlanItem);
		String s1 = activity.encodeCheckState(activity.withdrawItem);
		String s2 = activity.encodeCheckState(activity.tenderSuccessItem);
		String s3 = activity.encodeCheckState(activity.tenderFailItem);
		String s4 = activity.encodeCheckState(activity.repayItem);
		String s5 = activity.encodeCheckState(activity.newBorrowItem);
		String s6 = activity.encodeCheckState(activity.fundplanItem);
		activity.noticeRequest.getAccountStatistics(2, s, s1, s2, s3, s4, s5, s6);
		activity.finish();
	}
}
