/*
 * Click handler that closes the bid-success screen by calling finish on its activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class JoinBidSuccessFinishListener implements View.OnClickListener
{
	final Ui2_JoinBidSuccessActivity activity;

	JoinBidSuccessFinishListener(Ui2_JoinBidSuccessActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		this.activity.finish();
	}
}
