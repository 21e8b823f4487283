/*
 * Holds a prepared Intent; on click it dismisses the loading dialog first and then starts that
 * intent from the borrower detail screen.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BorrowerDetailDialogIntentClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	final Intent intent;
	BorrowerDetailDialogIntentClick(BorrowerDetailActivity activity, Intent intent) {
		this.activity=activity;
		this.intent=intent;
	}
	@Override
	public void onClick(View v) {
		activity.loadingDialog.dismiss();
		activity.startActivity(intent);
	}
}
