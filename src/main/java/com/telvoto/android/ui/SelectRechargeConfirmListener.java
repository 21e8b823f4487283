/*
 * Click handler that returns the current selection to the caller with result code -1 (RESULT_OK)
 * and finishes.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

// OnClickListener: returns selected bank info to caller
class SelectRechargeConfirmListener implements View.OnClickListener {
	final SelectRechargeBankActivity activity;

	SelectRechargeConfirmListener(SelectRechargeBankActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		// bankSize is sent in both cases. With no selected item, only no_select true is added;
		// otherwise the selected card's five fields are sent instead.
		intent.putExtra("bankSize", activity.bankList.size());
		if (activity.selectedItem == null) {
			intent.putExtra("no_select", true);
		} else {
			intent.putExtra("bankor", activity.selectedItem.getAccountName());
			intent.putExtra("idcode", activity.selectedItem.getIdcode());
			intent.putExtra("bank_card", activity.selectedItem.bankCardView.getText().toString());
			intent.putExtra("bank_name", activity.selectedItem.bankNameView.getText().toString());
			intent.putExtra("bankCard", activity.selectedItem.getBankCard());
		}
		activity.setResult(-1, intent);
		activity.finish();
	}
}
