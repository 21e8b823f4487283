/*
 * Click handler that skips gesture setup: it sets result code -1 (RESULT_OK) with an intent
 * carrying no extras, then finishes.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

// OnClickListener: skips gesture setup and returns result
class SetGesturePasswordSkipListener implements View.OnClickListener {
	final SetGesturePasswordActivity activity;

	SetGesturePasswordSkipListener(SetGesturePasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		activity.setResult(-1, intent);
		activity.finish();
	}
}
