/*
 * Click handler that only dismisses the real-name activity's result dialog, leaving the screen
 * open.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: dismisses real name result dialog
class RealNameDialogDismissListener implements View.OnClickListener {
	final RealNameVerifyActivity activity;

	RealNameDialogDismissListener(RealNameVerifyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.dialog.dismiss();
	}
}
