/*
 * Opens the bank card list from the recharge screen without waiting for a result.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.ui.BankActivity;

/**
 * 充值银行卡单击事件
 */
class RechargeBankListener implements OnClickListener
{
	final Ui2_RechargeActivity activity;
	
	RechargeBankListener(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 跳转到银行卡列表
		Intent intent = new Intent();
		intent.setClass(activity, BankActivity.class);
		// This uses startActivity, not startActivityForResult, so nothing returns to the recharge
		// screen from here.
		activity.startActivity(intent);
	}
	
}
