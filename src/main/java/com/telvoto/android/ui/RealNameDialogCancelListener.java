/*
 * Click handler that only dismisses the real-name activity's dialog when cancel is pressed.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: dismisses dialog on cancel click
class RealNameDialogCancelListener implements View.OnClickListener {
	final RealNameVerifyActivity activity;

	RealNameDialogCancelListener(RealNameVerifyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.dialog.dismiss();
	}
}
