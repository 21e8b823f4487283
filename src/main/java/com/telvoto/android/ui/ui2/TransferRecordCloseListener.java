/*
 * Finishes the transfer debt record list activity when its close view is clicked.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class TransferRecordCloseListener implements OnClickListener
{
	final Ui2_TranferDebtRecordListActivity activity;
	
	TransferRecordCloseListener(Ui2_TranferDebtRecordListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
