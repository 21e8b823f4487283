/*
 * Click handler that closes the more screen by finishing its activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class TelvoToMoreFinishListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreFinishListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
