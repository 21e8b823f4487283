/*
 * Closes MyLJBQuitActivity when the bound view is clicked, by calling finish on that activity.
 */
package com.telvoto.android.ui;

import android.view.View;

class MyLJBQuitCloseListener implements View.OnClickListener {

	final MyLJBQuitActivity activity;

	MyLJBQuitCloseListener(MyLJBQuitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
