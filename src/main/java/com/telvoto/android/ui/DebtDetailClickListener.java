/*
 * Click handler for one row of the debt list: it records the row position on the activity, then
 * opens MyDebtTransferDetailActivity for a result with request code 188, passing the row's map and
 * a status derived from the selected tab.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;

// OnClickListener: starts debt transfer detail page for selected item
class DebtDetailClickListener implements View.OnClickListener {
	final MyLjbDebtListActivity.DebtListAdapter holder;
	final LinkedHashMap itemMap;
	final int position;
	LinkedHashMap extraMap;

	DebtDetailClickListener(MyLjbDebtListActivity.DebtListAdapter holder, LinkedHashMap itemMap, int position)
	{
		this.holder = holder;
		this.itemMap = itemMap;
		this.position = position;
		// extraMap refers to the same map object as itemMap, not a copy.
		extraMap = this.itemMap;
	}

	@Override
	public void onClick(View v)
	{
		holder.activity.remarkPosition = this.position;
		Intent intent = new Intent();
		intent.setClass(holder.activity, MyDebtTransferDetailActivity.class);
		intent.putExtra("status", holder.activity.mapStatusToType(holder.activity.selectedTab));
		// LinkedHashMap is Serializable, so this call uses the Serializable overload of putExtra.
		intent.putExtra("map", extraMap);
		intent.putExtra("from", 1);
		holder.activity.startActivityForResult(intent, 188);
	}
}
