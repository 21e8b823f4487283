/*
 * Click handler that closes the share dialog, then shares using the recommend title string, the
 * activity's urlMessage and shareRed, with null as the last argument.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.ShareUtils;

class JoinBidSuccessShareListener implements View.OnClickListener
{
	final Ui2_JoinBidSuccessActivity activity;

	JoinBidSuccessShareListener(Ui2_JoinBidSuccessActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		this.activity.shareDialog.dismiss();
		ShareUtils.share(activity, activity.getString(R.string.recommend_title), activity.urlMessage, activity.shareRed, null);

	}

}
