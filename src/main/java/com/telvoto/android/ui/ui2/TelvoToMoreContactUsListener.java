/*
 * Click handler that opens ContactUsActivity from the more screen, with no extras.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ContactUsActivity;

class TelvoToMoreContactUsListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreContactUsListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, ContactUsActivity.class);
		this.activity.startActivity(localIntent);
	}
}
