/*
 * Click handler that opens TelvoToLoginActivity with no extras, without finishing the details
 * activity.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class LongjubaoDetailsLoginListener implements View.OnClickListener
{
	final Ui2_LongjubaoDetailsActivity activity;

	LongjubaoDetailsLoginListener(Ui2_LongjubaoDetailsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, TelvoToLoginActivity.class);
		this.activity.startActivity(localIntent);
	}
}
