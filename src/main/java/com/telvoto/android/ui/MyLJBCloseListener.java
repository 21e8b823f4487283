/*
 * Closes MyLJBActivity when the bound view is clicked, by calling finish on it.
 */
package com.telvoto.android.ui;

import android.view.View;

class MyLJBCloseListener implements View.OnClickListener {

	final MyLJBActivity activity;

	MyLJBCloseListener(MyLJBActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
