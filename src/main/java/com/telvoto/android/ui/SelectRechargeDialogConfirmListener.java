/*
 * Click handler that dismisses the activity's loadingDialog and then requests deletion of the bank
 * card identified by the code captured at construction, using request id 2.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: submits bank unbind using the selected rechargeBankId
class SelectRechargeDialogConfirmListener implements View.OnClickListener {
	final SelectRechargeBankActivity activity;
	final String code;

	SelectRechargeDialogConfirmListener(SelectRechargeBankActivity activity, String code)
	{
		this.activity = activity;
		this.code = code;
	}

	@Override
	public void onClick(View v)
	{
		activity.loadingDialog.dismiss();
		activity.httpRequest.deleteBankCard(2, code);
	}
}
