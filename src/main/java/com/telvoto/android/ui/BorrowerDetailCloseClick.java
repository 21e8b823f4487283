/*
 * Clears the running flags on both the title and bottom widgets, then finishes the borrower detail
 * screen.
 */
package com.telvoto.android.ui;

import android.view.View;

class BorrowerDetailCloseClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailCloseClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.titleView.running = false;
		activity.bottomView.running = false;
		activity.finish();
	}
}
