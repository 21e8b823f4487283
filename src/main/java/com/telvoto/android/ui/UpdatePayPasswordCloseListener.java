/*
 * Finishes the pay password update activity given at construction when the attached view is
 * clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class UpdatePayPasswordCloseListener implements View.OnClickListener {
	final UpdatePayPasswordActivity activity;
	UpdatePayPasswordCloseListener(UpdatePayPasswordActivity act) {
		activity= act;
	}

	@Override
	public void onClick(View v) {
		activity.finish();	
	}

}
