/*
 * Click handler that requests platform config with argument 4 from infoListApi; it does not wait
 * for or read the reply.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class TelvoToMoreTabListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreTabListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		this.activity.infoListApi.getPlatformConfig(4);
	}
}
