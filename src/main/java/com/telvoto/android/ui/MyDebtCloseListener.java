/*
 * Closes MyDebtActivity when the bound view is clicked, by calling finish on it.
 */
package com.telvoto.android.ui;

import android.view.View;

class MyDebtCloseListener implements View.OnClickListener {

	final MyDebtActivity activity;

	MyDebtCloseListener(MyDebtActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
