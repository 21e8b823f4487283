/*
 * Click handler that opens the help center in WebViewActivity. The title is the Help_center
 * string, and the url comes from AppConfig.getHelpCenterUrl when the click happens.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebViewActivity;

class TelvoToMoreHelpCenterListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreHelpCenterListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, WebViewActivity.class);
		localIntent.putExtra("title", this.activity.getResources().getString(R.string.Help_center));
		localIntent.putExtra("url", AppConfig.getHelpCenterUrl());
		this.activity.startActivity(localIntent);
	}
}
