/*
 * Retry handler that calls openBiddingEvent again, which is the same call the action click makes.
 */
package com.telvoto.android.ui;

import android.view.View;

class BorrowerDetailReloadClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailReloadClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.openBiddingEvent();
	}
}
