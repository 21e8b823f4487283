/*
 * Opens the registration screen from the transfer debt details with no extras and no result
 * expected, leaving the detail activity on the back stack.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TransferDebtRegisterListener implements OnClickListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtRegisterListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, TelvoToRegisterActivity.class);
		activity.startActivity(intent);
	}
	
}
