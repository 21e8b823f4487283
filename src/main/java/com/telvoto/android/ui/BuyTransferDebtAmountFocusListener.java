/*
 * When the copies field loses focus while it has text, the listener shows a loading dialog and
 * submits a slice request with code 1, the debt id and the entered copies; when the field is
 * empty, it resets fee and deducted amount to "0.00".
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.util.StringUtils;

class BuyTransferDebtAmountFocusListener implements View.OnFocusChangeListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtAmountFocusListener(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			if (StringUtils.isNotEmpty(activity.copiesInput.getText().toString())) {
				activity.showLoadingDialog(activity);
				activity.assertReportLoader.submitSlice(1, activity.debtId, activity.copiesInput.getText().toString());
			}else{
				activity.feeValue.setText("0.00");
				activity.deductedAmount.setText("0.00");
				
			}
		}
	}
}
