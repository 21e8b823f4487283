/*
 * Click listener that closes the register activity it holds.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class RegisterFinishClickListener implements View.OnClickListener {

final TelvoToRegisterActivity activity;
	
	RegisterFinishClickListener(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
