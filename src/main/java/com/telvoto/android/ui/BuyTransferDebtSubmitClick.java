/*
 * With the agreement box ticked, the handler shows a loading dialog and submits the rebate slice
 * request with code 2, the debt id, the copies, the slice value, "0" and the pay password;
 * otherwise it shows a read-and-agree toast.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

class BuyTransferDebtSubmitClick implements View.OnClickListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtSubmitClick(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.agreeCheckBox.isChecked()) {
			activity.showLoadingDialog(activity);
			activity.assertReportLoader.submitSliceRebate(2, activity.debtId, activity.copiesInput.getText().toString(), activity.debtSliceValue, "0", activity.payPasswordInput.getText().toString());
		}else{
			Toast.makeText(activity, R.string.please_read_and_agree_transferService, Toast.LENGTH_SHORT).show();
		}
	}
}
