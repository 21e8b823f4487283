/*
 * Opens the login screen from the transfer debt details without waiting for a result, so the
 * detail activity stays beneath it on the back stack.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 跳转到登录页面
 */
class TransferDebtLoginListener implements OnClickListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtLoginListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, TelvoToLoginActivity.class);
		activity.startActivity(intent);
	}
	
}
