/*
 * Click handler that dismisses the activity's shareDialog, which must already exist when the click
 * arrives.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class JoinBidSuccessDismissListener implements View.OnClickListener
{
	final Ui2_JoinBidSuccessActivity activity;

	JoinBidSuccessDismissListener(Ui2_JoinBidSuccessActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		this.activity.shareDialog.dismiss();
	}
}
