package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

// OnClickListener: opens the quit success page and closes this screen
class QuitLjbSuccessListener implements View.OnClickListener {
	final MyLJBQuitActivity activity;

	QuitLjbSuccessListener(MyLJBQuitActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, ApplyQuitLjbSuccessActivity.class);
		activity.startActivity(intent);
		// Finishing after starting the success page takes this screen off the back stack.
		activity.finish();
	}
}
