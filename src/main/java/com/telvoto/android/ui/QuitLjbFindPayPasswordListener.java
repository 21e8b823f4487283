/*
 * Click handler that opens FindPayPasswordActivity for a result with request code 1. The quit
 * screen is not finished, so it stays open underneath.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

// OnClickListener: opens the find pay password screen
class QuitLjbFindPayPasswordListener implements View.OnClickListener {
	final MyLJBQuitActivity activity;

	QuitLjbFindPayPasswordListener(MyLJBQuitActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, FindPayPasswordActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
