package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: closes the save-confirmation dialog and exits the screen
class NoticeSettingDismissListener implements View.OnClickListener {
	final NoticeSettingActivity activity;

	NoticeSettingDismissListener(NoticeSettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.updateDialog.dismiss();
		// Discards the changes: nothing is sent before the screen closes.
		activity.finish();
	}
}
