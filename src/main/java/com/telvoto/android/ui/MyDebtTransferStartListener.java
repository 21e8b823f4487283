/*
 * Opens MyDebtTransferDetailActivity to begin a transfer of one row. It stores the row in
 * selectedPosition and sends the current tab, the row map, opera="Transfer" and from=2. The screen
 * starts for a result with code 188.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;

class MyDebtTransferStartListener implements View.OnClickListener {

	final LinkedHashMap map;

	final int position;

	LinkedHashMap mapCopy;

	final MyDebtTransferActivity.DebtTransferAdapter adapter;

	MyDebtTransferStartListener(MyDebtTransferActivity.DebtTransferAdapter adapter,
			LinkedHashMap map, int position) {
		this.adapter = adapter;
		this.map = map;
		this.position = position;
		mapCopy = this.map;
	}

	@Override
	public void onClick(View v) {

		// Saved on the outer activity before launch, so selectedPosition names this row while the
		// detail screen runs.
		adapter.outer.selectedPosition = position;

		Intent intent = new Intent();
		intent.setClass(adapter.outer, MyDebtTransferDetailActivity.class);
		intent.putExtra("status", adapter.outer.currentTab);
		intent.putExtra("map", mapCopy);
		intent.putExtra("opera", "Transfer");
		intent.putExtra("from", 2);
		adapter.outer.startActivityForResult(intent, 188);
	}

}
