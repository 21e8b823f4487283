/*
 * Cancel choice for the picker overlay: hides the mask and leaves both dates and the bill list
 * unchanged.
 */
package com.telvoto.android.ui;

import android.view.View;

class SelectNoClickListener implements View.OnClickListener {
	final BillActivity activity;
	SelectNoClickListener(BillActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.maskLayout.setVisibility(View.GONE);
	}
}
