package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: shows progress and requests the recommend list again
class RecommendRefreshListener implements View.OnClickListener {
	final RecommendActivity activity;

	RecommendRefreshListener(RecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Progress is shown before the request so the user sees the retry begin.
		activity.showProgress();
		activity.requestHelper.getSecurityInfo(1);
	}
}
