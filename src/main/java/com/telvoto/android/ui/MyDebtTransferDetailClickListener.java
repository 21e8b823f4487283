/*
 * Opens MyDebtTransferDetailActivity for one transfer row with request code 188. Before launching
 * it records the row in the outer activity's selectedPosition, then passes the current tab, the
 * row map and from=2.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;

class MyDebtTransferDetailClickListener implements View.OnClickListener {

	final LinkedHashMap map;

	final int position;

	LinkedHashMap mapCopy;

	final MyDebtTransferActivity.DebtTransferAdapter adapter;

	MyDebtTransferDetailClickListener(MyDebtTransferActivity.DebtTransferAdapter adapter,
			LinkedHashMap map, int position) {
		this.adapter = adapter;
		this.map = map;
		this.position = position;
		// mapCopy points at the same map object as map, and mapCopy is the one put into the
		// intent.
		mapCopy = this.map;
	}

	@Override
	public void onClick(View v) {

		adapter.outer.selectedPosition = position;

		Intent intent = new Intent();
		intent.setClass(adapter.outer, MyDebtTransferDetailActivity.class);
		intent.putExtra("status", adapter.outer.currentTab);
		intent.putExtra("map", mapCopy);
		intent.putExtra("from", 2);
		adapter.outer.startActivityForResult(intent, 188);

	}

}
