/*
 * Opens the transfer detail screen for one debt list row. It passes that row's map, the status of
 * the current tab and from 1, and waits for a result under request code 188.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.LinkedHashMap;

class DebtListItemClickListener implements OnClickListener
{
	final Ui2_MyLjbDebtListActivity.DebtListAdapter adapter;
	
	final LinkedHashMap map;
	
	final int position;
	
	LinkedHashMap currentMap;
	
	DebtListItemClickListener(Ui2_MyLjbDebtListActivity.DebtListAdapter adapter,
			LinkedHashMap map, int position)
	{
		this.adapter = adapter;
		this.map = map;
		this.position = position;
		// currentMap starts as the same map. onClick sends currentMap, so reassigning it changes
		// what the next click sends.
		currentMap = map;
	}
	
	@Override
	public void onClick(View v)
	{
		adapter.activity.selectedPosition = position;
		Intent intent = new Intent();
		intent.setClass(adapter.activity,
				Ui2_MyDebtTransferDetailActivity.class);
		intent.putExtra("status", adapter.activity
				.getTabType(adapter.activity.currentIndex));
		// The raw LinkedHashMap goes into the Intent as a Serializable extra, so every value in it
		// must be serializable too.
		intent.putExtra("map", currentMap);
		intent.putExtra("from", 1);
		adapter.activity.startActivityForResult(intent, 188);
	}
	
}
