/*
 * Click handler that starts Ui2_SelectRedPackageActivity for a result. It passes the typed amount,
 * the ids already chosen, the plan id and the biz type longjubao.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class JoinLongJubaoRedPackageListener implements View.OnClickListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoRedPackageListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		// The amount is sent as raw text, so it may be empty or unchecked at this point.
		String amount = this.activity.joinAmountInput.getText().toString();
		Intent intent = new Intent();
		intent.setClass(this.activity, Ui2_SelectRedPackageActivity.class);
		intent.putExtra("amount", amount);
		intent.putExtra("ids", this.activity.selectedRedIds);
		intent.putExtra("id", this.activity.longJuBao.getId());
		intent.putExtra("BizType", "longjubao");
		// REQUEST_RED_PACKAGE lets the activity tell this result apart from other results it
		// receives.
		this.activity.startActivityForResult(intent, Ui2_JoinLongJubaoActivity.REQUEST_RED_PACKAGE);
	}
}
