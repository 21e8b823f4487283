/*
 * Click handler that opens ComparedEarningsActivity from the more screen, with no extras.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ComparedEarningsActivity;

class TelvoToMoreCompareListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreCompareListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, ComparedEarningsActivity.class);
		this.activity.startActivity(localIntent);
	}
}
