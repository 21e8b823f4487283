/*
 * Click handler that closes the notice detail screen by calling finish on its activity.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: closes notice detail activity
class NoticeDetailCloseListener implements View.OnClickListener {
	final NoticeDetailActivity activity;

	NoticeDetailCloseListener(NoticeDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
