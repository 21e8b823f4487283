/*
 * Shows the safe_type_info string resource in the activity's text dialog; there is no network call
 * or navigation.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class BorrowerDetailSafeTypeInfoClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailSafeTypeInfoClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.showTextDialog(activity, activity.getResources().getString(R.string.safe_type_info));
	}
}
