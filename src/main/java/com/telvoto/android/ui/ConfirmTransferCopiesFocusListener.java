/*
 * Normalises the copies field when it loses focus, requests a fee preview when the coefficient is
 * set, and always re-checks the commit state.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ConfirmTransferCopiesFocusListener implements View.OnFocusChangeListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferCopiesFocusListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			String str = activity.copiesInput.getText().toString();
			if (StringUtils.isNotEmpty(str)) {
				// Fractions are dropped, and more than the remaining slices is cut back to maxSlice.
				int copies = (int) Float.parseFloat(str);
				// For example, with maxSlice 5, the input "7.9" truncates to 7, is cut back to 5,
				// and the toast shows 5. There is no lower bound here, so "0" stays 0.
				if (copies > activity.maxSlice) {
					copies = activity.maxSlice;
					Toast.makeText(activity, String.format(activity.getString(R.string.only_number), activity.maxSlice), Toast.LENGTH_SHORT).show();
				}
				activity.copiesInput.setText(copies + "");
				// The fee preview needs both copies and coefficient.
				if (StringUtils.isNotEmpty(activity.coefficientInput.getText().toString())) {
					activity.submitTransfer();
				}
			}
			// Runs on every focus loss, even when the field is empty.
			activity.refreshCommitState();
		}
	}
}
