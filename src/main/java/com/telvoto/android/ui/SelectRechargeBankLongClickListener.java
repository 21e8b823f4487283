/*
 * Long-press handler on a recharge bank card that opens the activity's delete confirmation dialog
 * for that card's recharge bank id.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.SelectRechargeBankItem;

// OnLongClickListener: triggers unbind confirmation dialog
class SelectRechargeBankLongClickListener implements View.OnLongClickListener {
	final SelectRechargeBankActivity activity;
	final SelectRechargeBankItem item;

	SelectRechargeBankLongClickListener(SelectRechargeBankActivity activity, SelectRechargeBankItem item)
	{
		this.activity = activity;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View v)
	{
		activity.showConfirmDialog(activity.getResources().getString(R.string.delect_recharge_bank),
				item.getRechargerBankId());
		// Returning false marks the long press as not consumed by this listener.
		return false;
	}
}
