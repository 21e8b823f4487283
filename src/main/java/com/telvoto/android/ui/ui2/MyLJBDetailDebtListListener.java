/*
 * Opens the debt list for the plan shown on the detail activity, forwarding its status, plan id
 * and record id.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MyLJBDetailDebtListListener implements OnClickListener
{
	final Ui2_MyLJBDetailActivity activity;
	
	MyLJBDetailDebtListListener(Ui2_MyLJBDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, Ui2_MyLjbDebtListActivity.class);
		intent.putExtra("bigType", activity.status);
		// The key here is planID, not planId as in the bill listener. Extra keys are
		// case-sensitive, so the receiver must read this exact key.
		intent.putExtra("planID", activity.planId);
		intent.putExtra("id", activity.myLjb.getId() + "");
		activity.startActivity(intent);
	}
	
}
