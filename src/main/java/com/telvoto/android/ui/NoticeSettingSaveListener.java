package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: runs the activity's check for changes before leaving
class NoticeSettingSaveListener implements View.OnClickListener {
	final NoticeSettingActivity activity;

	NoticeSettingSaveListener(NoticeSettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Leaving is up to checkChangesOnExit. This listener never finishes the screen itself.
		activity.checkChangesOnExit();
	}
}
