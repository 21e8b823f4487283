/*
 * Finishes the DebtListActivity passed in at construction when the close view is clicked, ending
 * the debt list screen.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 产品借款列表关闭
 */
class DebtListCloseListener implements OnClickListener 
{
	final DebtListActivity activity;
	
	DebtListCloseListener(DebtListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
