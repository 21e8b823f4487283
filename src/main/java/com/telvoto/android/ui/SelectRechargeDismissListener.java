/*
 * Click handler that only dismisses the activity's loadingDialog, leaving the bank list unchanged.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: dismisses unbind confirmation dialog
class SelectRechargeDismissListener implements View.OnClickListener {
	final SelectRechargeBankActivity activity;

	SelectRechargeDismissListener(SelectRechargeBankActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.loadingDialog.dismiss();
	}
}
