/*
 * Click handler that closes the message details screen by finishing its activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MessageDetailsFinishListener implements View.OnClickListener
{
	final Ui2_MessageDetailsActivity activity;

	MessageDetailsFinishListener(Ui2_MessageDetailsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
