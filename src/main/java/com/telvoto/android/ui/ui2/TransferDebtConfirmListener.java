/*
 * Shows progress, then asks the activity's loader for the debt file information of borrowId
 * through recommendRequest.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class TransferDebtConfirmListener implements OnClickListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtConfirmListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// Progress is shown first so that it is visible for the whole time the load runs.
		activity.showProgress();
		activity.loader.loadFileInfo(activity.recommendRequest, "debt", activity.borrowId);
	}
	
}
