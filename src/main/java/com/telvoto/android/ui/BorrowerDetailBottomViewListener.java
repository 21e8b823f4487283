/*
 * Time-up callback for the bottom widget; onTimeUp ignores its state argument and does nothing, so
 * the countdown ending has no effect here.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.Bottom_View;

class BorrowerDetailBottomViewListener implements Bottom_View.TimeUpListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailBottomViewListener(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onTimeUp(boolean a_state) {
	}
}
