/*
 * Passes the tap on to the detail activity's showBorrowInfo. It pairs with
 * TransferDebtActionListener, which calls showTransferInfo.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class TransferDebtActionTwoListener implements OnClickListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtActionTwoListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.showBorrowInfo();
	}
	
}
