/*
 * Clamps the transfer coefficient when its field loses focus, and asks for a new fee preview once
 * copies are also filled in.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ConfirmTransferCoefficientFocusListener implements View.OnFocusChangeListener {
	final ConfirmTransferActivity activity;
	ConfirmTransferCoefficientFocusListener(ConfirmTransferActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			String str = activity.coefficientInput.getText().toString();
			if (StringUtils.isNotEmpty(str)) {
				// The transfer coefficient is a whole number from 90 to 100.
				int range = (int) Float.parseFloat(str);
				if (range > 100) {
					range = 100;
					Toast.makeText(activity, R.string.only_number_90, Toast.LENGTH_SHORT).show();
				} else if (range < 90) {
					range = 90;
					Toast.makeText(activity, R.string.only_number_90, Toast.LENGTH_SHORT).show();
				}
				activity.coefficientInput.setText(range + "");
				if (StringUtils.isNotEmpty(activity.copiesInput.getText().toString())) {
					activity.submitTransfer();
				}
			}
		}
	}
}
