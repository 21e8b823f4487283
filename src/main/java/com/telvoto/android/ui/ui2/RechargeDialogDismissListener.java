/*
 * Dismisses the recharge dialog. If it was built with finishActivity true, it also finishes the
 * activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class RechargeDialogDismissListener implements OnClickListener
{
	final Ui2_RechargeActivity activity;
	
	final boolean finishActivity;
	
	RechargeDialogDismissListener(Ui2_RechargeActivity activity,
			boolean finishActivity)
	{
		this.activity = activity;
		this.finishActivity = finishActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.dialog.dismiss();
		// With finishActivity false, this behaves like RechargeDialogDismissOnlyListener.
		if (finishActivity)
		{
			activity.finish();
		}
	}
}
