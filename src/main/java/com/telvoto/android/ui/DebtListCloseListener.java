/*
 * Click handler that closes the debt list screen by calling finish on its activity.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: closes debt list activity
class DebtListCloseListener implements View.OnClickListener {
	final MyLjbDebtListActivity activity;

	DebtListCloseListener(MyLjbDebtListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
