/*
 * Starts Ui2_RechargeActivity with no extras and no result request, so the purchase screen stays
 * beneath it on the back stack.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;

class BuyTransferDebtRechargeClick implements View.OnClickListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtRechargeClick(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, Ui2_RechargeActivity.class);
		activity.startActivity(intent);
	}
}
