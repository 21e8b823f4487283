/*
 * Click handler for one recharge bank card. It moves the selection icon to that card and returns
 * the card's details to the caller with result code -1 (RESULT_OK), then finishes.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.widget.SelectRechargeBankItem;

// OnClickListener: selects recharge bank item and returns selected data to caller
class SelectRechargeBankItemListener implements View.OnClickListener {
	final SelectRechargeBankActivity activity;
	final SelectRechargeBankItem item;

	SelectRechargeBankItemListener(SelectRechargeBankActivity activity, SelectRechargeBankItem item)
	{
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		// Tapping the card whose number equals the activity's bankCard does nothing: no result is
		// set and the screen stays open.
		if (!activity.bankCard.equals(item.getBankCard())) {
			if (activity.selectedItem != null) {
				// The previously selected item, if any, loses its icon before this one gains it.
				activity.selectedItem.setSelectIconVisible(false);
			}
			item.setSelectIconVisible(true);
			Intent intent = new Intent();
			intent.putExtra("bankor", item.getAccountName());
			intent.putExtra("idcode", item.getIdcode());
			intent.putExtra("bank_card", item.bankCardView.getText().toString());
			intent.putExtra("bank_name", item.bankNameView.getText().toString());
			intent.putExtra("bankCard", item.getBankCard());
			// bankSize is the size of the activity's bank list at the time of the click.
			intent.putExtra("bankSize", activity.bankList.size());
			activity.setResult(-1, intent);
			activity.finish();
		}
	}
}
