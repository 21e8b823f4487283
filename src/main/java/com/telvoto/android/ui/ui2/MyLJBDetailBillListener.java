/*
 * Opens the bill screen for the plan shown on the detail activity, passing the plan id and the
 * record id.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.ui.BillActivity;

class MyLJBDetailBillListener implements OnClickListener
{
	final Ui2_MyLJBDetailActivity activity;
	
	MyLJBDetailBillListener(Ui2_MyLJBDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, BillActivity.class);
		intent.putExtra("planId", activity.planId);
		// Concatenating with an empty string makes the id extra always a String, whatever type
		// getId returns.
		intent.putExtra("id", activity.myLjb.getId() + "");
		activity.startActivity(intent);
	}
	
}
