/*
 * Opens the shared web view on the protocol address of the loaded plan. This is the same action
 * MyLJBDetailProtocolListener performs.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.ui.WebViewActivity;

class MyLJBDetailProtocolWebListener implements OnClickListener
{

	final Ui2_MyLJBDetailActivity activity;
	
	MyLJBDetailProtocolWebListener(Ui2_MyLJBDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// myLjb must be non-null when this view is clicked, or the getter call throws.
		intent.putExtra("url", activity.myLjb.getProtocol());
		activity.startActivity(intent);
	}
	
}
