/*
 * Click handler that opens the about page in WebViewActivity. It builds the url from AppConfig's
 * mobile url, adds the access token when one exists, and ends with a fixed fragment.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.WebViewActivity;

class TelvoToMoreAboutListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreAboutListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, WebViewActivity.class);
		localIntent.putExtra("title", this.activity.getResources().getString(R.string.about_ld));
		String tokenStr = "";
		// With no token the suffix stays empty, so the url carries only the isApp query.
		if (UserSession.isAccessTokenEmpty())
			tokenStr = "";
		else
			tokenStr = "&token=" + UserSession.getAccessToken();
		// The token joins the existing query with &, after isApp=1; the fragment is appended last
		// so it stays at the end.
		localIntent.putExtra("url", new StringBuilder().append(AppConfig.buildMobileUrl("/about?isApp=1")).append(tokenStr).append("#mp.weixin.qq.com").toString());
		this.activity.startActivity(localIntent);
	}
}
