/*
 * Click handler that calls the borrower detail screen's openBiddingEvent and uses nothing from the
 * clicked view.
 */
package com.telvoto.android.ui;

import android.view.View;

class BorrowerDetailActionClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailActionClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.openBiddingEvent();
	}
}
