/*
 * Finishes the unbind-card activity given at construction when the attached view is clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class UnBundBankCardCloseListener implements View.OnClickListener {
	final UnBundBankCardActivity activity;

	UnBundBankCardCloseListener(UnBundBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
