/*
 * Opens the shared web view from the debt list. Whatever the activity's presenter returns from
 * getName() is passed as the url extra.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.ui.WebViewActivity;

/**
 * 借款列表关于债权转让会跳转到web
 */
class DebtListWebListener implements OnClickListener
{
	final DebtListActivity activity;
	
	DebtListWebListener(DebtListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// presenter must already be set on the activity before any click.
		intent.putExtra("url", activity.presenter.getName());
		activity.startActivity(intent);
	}
	
}
