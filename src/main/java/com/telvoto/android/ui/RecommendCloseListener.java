/*
 * Click handler that closes the recommend screen by calling finish on its activity.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: closes recommend activity
class RecommendCloseListener implements View.OnClickListener {
	final RecommendActivity activity;

	RecommendCloseListener(RecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
