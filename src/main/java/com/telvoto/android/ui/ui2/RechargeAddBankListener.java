/*
 * Routes the add-bank tap on the recharge screen. Users whose stored identity status is not
 * verified go to real-name verification first, and the rest go straight to bank selection.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.ui.SelectBankActivity;

/**
 * 添加银行卡单击事件
 */
class RechargeAddBankListener implements OnClickListener
{
	final Ui2_RechargeActivity activity;
	
	RechargeAddBankListener(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 未实名认证时先跳转到实名认证，否则跳转到添加银行卡
		String idNoAuthStatus = PreferenceStore.getValue("idNoAuthStatus");
		// Only the exact value 2 counts as verified. Null or any other value takes the
		// verification path, and calling equals on the literal avoids a null dereference.
		if (!"2".equals(idNoAuthStatus))
		{
			Toast.makeText(activity, R.string.befor_add_bank,
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(activity, RealNameVerifyActivity.class);
			activity.startActivityForResult(intent, 3);
		}
		else
		{
			Intent intent = new Intent();
			intent.setClass(activity, SelectBankActivity.class);
			activity.startActivityForResult(intent, 5);
		}
	}
	
}
