/*
 * Click handler that opens the plan protocol page in WebViewActivity, with the join title string
 * as title.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.WebViewActivity;

class JoinLongJubaoProtocolListener implements View.OnClickListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoProtocolListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, WebViewActivity.class);
		localIntent.putExtra("title", this.activity.getResources().getString(R.string.join_title));
		// The url is a fixed literal, not built through AppConfig, so it stays the same whatever
		// host is configured.
		localIntent.putExtra("url", "http://www.lending-app.example/protocolTemplate.do?type=plan");
		this.activity.startActivity(localIntent);
	}
}
