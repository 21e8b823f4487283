/*
 * Finishes the Ui2_MyLjbDebtListActivity given at construction when the close view is clicked,
 * ending the debt list screen.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

class MyLjbDebtListCloseListener implements OnClickListener
{
	final Ui2_MyLjbDebtListActivity activity;
	
	MyLjbDebtListCloseListener(Ui2_MyLjbDebtListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
