/*
 * Hides the bill screen's mask layout, which closes the overlay without applying any selection.
 */
package com.telvoto.android.ui;

import android.view.View;

class MaskClickListener implements View.OnClickListener {
	final BillActivity activity;
	MaskClickListener(BillActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.maskLayout.setVisibility(View.GONE);
	}
}
