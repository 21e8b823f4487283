/*
 * Checks the recharge submit tap and starts one of the activity's two request paths.
 */
package com.telvoto.android.ui.ui2;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.telvoto.android.R;

/**
 * 充值提交按钮单击事件
 */
class RechargeSubmitListener implements OnClickListener
{
	final Ui2_RechargeActivity activity;
	
	RechargeSubmitListener(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		String str = activity.rechargeAmountInput.getText().toString();
		// Only emptiness is checked here. An empty amount shows the Amount_null dialog and sends
		// no request.
		if (TextUtils.isEmpty(str))
		{
			activity.initDialogListener(
					activity.getString(R.string.Amount_null),
					activity.getString(R.string.i_know), null, true);
		}
		else
		{
			if (activity.hasBank)
			{
				// With a bank chosen, isGarleVelStand picks requestPayOrder when true and
				// requestRecharge when false.
				if (!activity.isGarleVelStand)
				{
					activity.requestRecharge();
				}
				else
				{
					activity.requestPayOrder();
				}
			}
			else
			{
				Toast.makeText(activity, R.string.please_select_recharge_bank,
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
