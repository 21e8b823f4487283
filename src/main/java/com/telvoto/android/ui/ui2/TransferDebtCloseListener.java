/*
 * Finishes the transfer debt detail activity when its close view is clicked, returning to the
 * previous screen.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 转让债券此Activity关闭处理
 */
class TransferDebtCloseListener implements OnClickListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtCloseListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
