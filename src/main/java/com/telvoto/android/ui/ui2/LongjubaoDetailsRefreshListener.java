/*
 * Click handler that shows progress, then asks joinRequester to load file info of type plan for
 * planId, tagged with recommendRequestCode.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class LongjubaoDetailsRefreshListener implements View.OnClickListener
{
	final Ui2_LongjubaoDetailsActivity activity;

	LongjubaoDetailsRefreshListener(Ui2_LongjubaoDetailsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		this.activity.showProgress();
		this.activity.joinRequester.loadFileInfo(this.activity.recommendRequestCode, "plan", this.activity.planId);
	}
}
