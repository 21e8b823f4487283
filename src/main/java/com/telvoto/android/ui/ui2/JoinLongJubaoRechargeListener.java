/*
 * Click handler that opens Ui2_RechargeActivity, passing the amount as the rechargeMoney extra.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class JoinLongJubaoRechargeListener implements View.OnClickListener
{
	final Ui2_JoinLongJubaoActivity activity;
	/**
	 * This amount is fixed when the listener is built; later edits on the join screen do not
	 * change what is passed.
	 */
	final String rechargeMoney;

	JoinLongJubaoRechargeListener(Ui2_JoinLongJubaoActivity activity, String recharge)
	{
		this.activity = activity;
		this.rechargeMoney = recharge;
	}

	public void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity, Ui2_RechargeActivity.class);
		localIntent.putExtra("rechargeMoney", this.rechargeMoney);
		this.activity.startActivity(localIntent);
	}
}
