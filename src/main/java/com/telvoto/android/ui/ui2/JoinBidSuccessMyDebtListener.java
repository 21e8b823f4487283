/*
 * Click handler that leaves the bid-success screen and opens Ui2_MyDebtActivity with
 * isFromBiddingActivity set to true.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class JoinBidSuccessMyDebtListener implements View.OnClickListener
{
	final Ui2_JoinBidSuccessActivity activity;

	JoinBidSuccessMyDebtListener(Ui2_JoinBidSuccessActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		// finish only marks this activity to close, so the startActivity call below still runs
		// from it.
		activity.finish();
		Intent doMyDebtIntent = new Intent();
		doMyDebtIntent.setClass(activity, Ui2_MyDebtActivity.class);
		doMyDebtIntent.putExtra("isFromBiddingActivity", true);
		activity.startActivity(doMyDebtIntent);
	}
}
