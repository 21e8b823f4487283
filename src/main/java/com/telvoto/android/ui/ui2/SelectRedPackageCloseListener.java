/*
 * Finishes the red-packet selection activity when its close view is clicked. Only finish is
 * called, and no result is set here.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class SelectRedPackageCloseListener implements OnClickListener
{
	final Ui2_SelectRedPackageActivity activity;
	
	SelectRedPackageCloseListener(Ui2_SelectRedPackageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}

}
