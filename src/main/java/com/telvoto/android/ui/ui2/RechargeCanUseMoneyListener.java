/*
 * Shows the available-balance explanation in the recharge screen's text dialog when the hint is
 * tapped.
 */
package com.telvoto.android.ui.ui2;

import android.text.SpannableString;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.R;

/**
 * 充值可用余额提示点击事件
 */
class RechargeCanUseMoneyListener implements OnClickListener
{
	final Ui2_RechargeActivity activity;
	
	RechargeCanUseMoneyListener(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// showTextDialog receives the resource text wrapped in a SpannableString.
		SpannableString ss = new SpannableString(
				activity.getString(R.string.can_use_money));
		activity.showTextDialog(ss, false);
	}
	
}
