/*
 * On any touch, the listener makes the root layout focusable and gives it focus, which pulls focus
 * off the inputs; returning false lets other handlers still process the event.
 */
package com.telvoto.android.ui;

import android.view.MotionEvent;
import android.view.View;

class BuyTransferDebtFocusTouchListener implements View.OnTouchListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtFocusTouchListener(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.rootLayout.setFocusable(true); 
		activity.rootLayout.setFocusableInTouchMode(true);
		activity.rootLayout.requestFocus();
		return false;
	}
}
