/*
 * Dismisses the recharge screen's dialog and then finishes the activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class RechargeDialogCloseListener implements OnClickListener
{
	final Ui2_RechargeActivity activity;
	
	RechargeDialogCloseListener(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// Dismissing first keeps the dialog window from outliving its finished activity.
		activity.dialog.dismiss();
		activity.finish();
	}
	
}
