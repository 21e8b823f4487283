/*
 * Shares the plan's red-packet offer through ShareUtils. It uses the recommend_title string plus
 * the url message, share-red and image values from myLjb's red-share data.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.R;
import com.telvoto.android.util.ShareUtils;

class MyLJBDetailShareThreeListener implements OnClickListener
{
	final Ui2_MyLJBDetailActivity activity;
	
	MyLJBDetailShareThreeListener(Ui2_MyLJBDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// myLjb and its getRedShare() result must both be loaded before this view can be clicked.
		ShareUtils.share(activity, activity.getResources().getString(R.string.recommend_title), activity.myLjb.getRedShare().getUrlMsg(),
				activity.myLjb.getRedShare().getShareRed(), activity.myLjb.getRedShare().getImage());
	}
	
}
