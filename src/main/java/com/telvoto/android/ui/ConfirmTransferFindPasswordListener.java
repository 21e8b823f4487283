/*
 * Sends the user from the transfer screen to FindPayPasswordActivity and waits for its result
 * instead of simply starting it.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class ConfirmTransferFindPasswordListener implements View.OnClickListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferFindPasswordListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, FindPayPasswordActivity.class);
		// Request code 1 comes back to onActivityResult, which confirms the new pay password.
		activity.startActivityForResult(intent, 1);
	}
}
