/*
 * Re-checks whether commit may be enabled on each pay password keystroke, since refreshCommitState
 * reads the inputs; the other two callbacks do nothing.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ConfirmTransferPasswordWatcher implements TextWatcher {
	final ConfirmTransferActivity activity;
	ConfirmTransferPasswordWatcher(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.refreshCommitState();
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	@Override
	public void afterTextChanged(Editable s) {
	}
}
