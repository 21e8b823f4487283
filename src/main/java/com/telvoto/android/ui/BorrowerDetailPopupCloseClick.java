/*
 * Dismisses the borrower detail alert dialog when one exists; this is the same null-guarded
 * behaviour as the dialog-dismiss handler.
 */
package com.telvoto.android.ui;

import android.view.View;

class BorrowerDetailPopupCloseClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailPopupCloseClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(activity.alertDialog != null){
			activity.alertDialog.dismiss();
		}
	}
}
