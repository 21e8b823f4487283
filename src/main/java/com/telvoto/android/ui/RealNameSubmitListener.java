/*
 * Click handler that delegates the whole real-name submission to the activity's submit method.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: triggers real name submit flow
class RealNameSubmitListener implements View.OnClickListener {
	final RealNameVerifyActivity activity;

	RealNameSubmitListener(RealNameVerifyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.submit();
	}
}
