/*
 * Opens the borrow details screen for the loan under the transfer being viewed, marked with
 * BizType borrow.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 转让债权底下标详情
 */
class TransferDebtBorrowDetailsListener implements OnClickListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtBorrowDetailsListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, Ui2_BorrowDetailsActivity.class);
		intent.putExtra("BizType",
				"borrow");
		intent.putExtra("id",
				activity.detailData.getBorrowDetail().getId());
		activity.startActivity(intent);
	}
	
}
