/*
 * Click handler that closes the plan details screen by finishing the activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class LongjubaoDetailsFinishListener implements android.view.View.OnClickListener
{
	final Ui2_LongjubaoDetailsActivity activity;

	LongjubaoDetailsFinishListener(Ui2_LongjubaoDetailsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.finish();

	}

}
