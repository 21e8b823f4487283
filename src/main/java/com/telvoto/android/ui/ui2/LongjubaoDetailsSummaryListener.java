/*
 * Click handler that opens the fund plan's summary url in WebViewActivity.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.ThisBean;
import com.telvoto.android.ui.WebViewActivity;

class LongjubaoDetailsSummaryListener implements View.OnClickListener
{
	final Ui2_LongjubaoDetailsActivity activity;
	final ThisBean bean;

	LongjubaoDetailsSummaryListener(Ui2_LongjubaoDetailsActivity activity, ThisBean bean)
	{
		this.activity = activity;
		this.bean = bean;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, WebViewActivity.class);
		// The url is read at click time; if bean or its fundplan is null, the click throws
		// NullPointerException.
		localIntent.putExtra("url", this.bean.getFundplan().getSummaryUrl());
		this.activity.startActivity(localIntent);
	}
}
