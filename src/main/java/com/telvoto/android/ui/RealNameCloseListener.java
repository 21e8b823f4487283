/*
 * Click handler that closes the real-name verification screen by calling finish on its activity.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: closes real name activity
class RealNameCloseListener implements View.OnClickListener {
	final RealNameVerifyActivity activity;

	RealNameCloseListener(RealNameVerifyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
