/*
 * Opens MyDebtTransferDetailActivity in revoke mode for one transfer row. It records the row in
 * selectedPosition and passes the current tab, the row map, opera="revoke" and from=2. The screen
 * starts for a result with code 188.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;

class MyDebtTransferRevokeListener implements View.OnClickListener {

	final LinkedHashMap map;

	final int position;

	LinkedHashMap mapCopy;

	final MyDebtTransferActivity.DebtTransferAdapter adapter;

	MyDebtTransferRevokeListener(MyDebtTransferActivity.DebtTransferAdapter adapter,
			LinkedHashMap map, int position) {
		this.adapter = adapter;
		this.map = map;
		this.position = position;
		// mapCopy is the same reference as map, and the intent carries it.
		mapCopy = this.map;
	}

	@Override
	public void onClick(View v) {

		adapter.outer.selectedPosition = position;

		Intent intent = new Intent();
		intent.setClass(adapter.outer, MyDebtTransferDetailActivity.class);
		intent.putExtra("status", adapter.outer.currentTab);
		intent.putExtra("map", mapCopy);
		intent.putExtra("opera", "revoke");
		intent.putExtra("from", 2);
		adapter.outer.startActivityForResult(intent, 188);
	}

}
