/*
 * Dismisses the borrower detail screen's alert dialog when one exists; if no dialog has been
 * built, the click does nothing.
 */
package com.telvoto.android.ui;

import android.view.View;

class BorrowerDetailDialogDismissClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailDialogDismissClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(activity.alertDialog != null){
			activity.alertDialog.dismiss();
		}
	}
}
