/*
 * Opens MyDebtDetailActivity for one bidding-stage creditor row. On click it stores the row
 * position in the outer MyDebtActivity's clickedIndex. It then packs the creditor's fields,
 * together with ljbId and the current tab, into the intent. Finally it starts the detail screen
 * for a result under remarkRequestCode.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BiddingCreditor;

class MyDebtBiddingClickListener implements View.OnClickListener {

	final BiddingCreditor creditor;

	final String ljbId;

	final MyDebtActivity.MyDebtBiddingAdapter adapter;

	final int position;

	MyDebtBiddingClickListener(MyDebtActivity.MyDebtBiddingAdapter adapter, int position,
			BiddingCreditor creditor, String ljbId) {
		this.adapter = adapter;
		this.position = position;
		this.creditor = creditor;
		this.ljbId = ljbId;
	}

	@Override
	public void onClick(View v) {

		// Stored on the outer activity before launch, so clickedIndex names this row while the
		// detail screen is open.
		adapter.outer.clickedIndex = position;

		Intent intent = new Intent();

		intent.setClass(adapter.outer, MyDebtDetailActivity.class);
		intent.putExtra("fromLjb", 1);
		intent.putExtra("id", creditor.getBorrowId());
		// Values are turned into Strings by concatenating with "", so id 42 goes out as "42";
		// these extras are stored as Strings, not numbers.
		intent.putExtra("investId", "" + creditor.getId());
		intent.putExtra("remark", creditor.getRemark());
		intent.putExtra("ljbId", ljbId);
		intent.putExtra("fundPlanId", creditor.getFundPlanId());
		intent.putExtra("realAmount", "" + creditor.getInvestAmount());
		intent.putExtra("deadline", "" + creditor.getDeadline());
		intent.putExtra("dayDeadline", "" + creditor.getDayDeadline());
		intent.putExtra("isDayThe", creditor.getIsDayThe());
		intent.putExtra("will_get_pi", creditor.getWillGetPI());
		intent.putExtra("remainTime", creditor.getTimes());
		intent.putExtra("schedules", creditor.getSchedules());
		intent.putExtra("status", adapter.outer.currentTab);
		intent.putExtra("borrowWay", String.valueOf(creditor.getBorrowWay()));
		intent.putExtra("protocol", creditor.getProtocol());
		adapter.outer.startActivityForResult(intent, adapter.outer.remarkRequestCode);
	}

}
