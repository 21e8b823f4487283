/*
 * Finishes the compared-earnings screen; no state is saved and no result is returned.
 */
package com.telvoto.android.ui;

import android.view.View;

class ComparedEarningsCloseClick implements View.OnClickListener {
	final ComparedEarningsActivity activity;
	ComparedEarningsCloseClick(ComparedEarningsActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
