/*
 * Click handler that closes the bank selection screen by calling finish on its activity.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: closes select bank activity
class SelectBankCloseListener implements View.OnClickListener {
	final SelectBankActivity activity;

	SelectBankCloseListener(SelectBankActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
