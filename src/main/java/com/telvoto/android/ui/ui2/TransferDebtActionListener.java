/*
 * Passes the tap on to the detail activity's showTransferInfo, so all display changes stay in the
 * activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class TransferDebtActionListener implements OnClickListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtActionListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.showTransferInfo();
	}
}
