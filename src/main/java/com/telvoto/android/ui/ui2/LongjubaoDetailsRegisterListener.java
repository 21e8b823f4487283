/*
 * Click handler that opens TelvoToRegisterActivity with no extras, without finishing the details
 * activity.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class LongjubaoDetailsRegisterListener implements View.OnClickListener
{
	final Ui2_LongjubaoDetailsActivity activity;

	LongjubaoDetailsRegisterListener(Ui2_LongjubaoDetailsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, TelvoToRegisterActivity.class);
		this.activity.startActivity(localIntent);
	}
}
