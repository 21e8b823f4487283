/*
 * Countdown callback for the borrow detail title widget; onStatusChanged ignores its state flag,
 * so status changes trigger nothing here.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.BorrowDetail_Title_View;

class BorrowerDetailTitleViewListener implements BorrowDetail_Title_View.CountdownListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailTitleViewListener(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onStatusChanged(boolean a_state) {
	}
}
