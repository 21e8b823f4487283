/*
 * Opens MyDebtDetailActivity for one recycling-list creditor row. Before launching it saves the
 * row position in the outer activity's clickedIndex. It then fills the intent with the creditor's
 * ids, real amount, annual rate, will-get PI, periods, interest flag and protocol, plus ljbId,
 * nextRepayData and the current tab. The detail screen starts for a result under
 * remarkRequestCode.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.RecyclingCreditor;

class MyDebtRecyclingClickListener implements View.OnClickListener {

	final RecyclingCreditor creditor;

	final String ljbId;

	final MyDebtActivity.MyDebtRecyclingAdapter adapter;

	final String nextRepayData;

	final int position;

	MyDebtRecyclingClickListener(MyDebtActivity.MyDebtRecyclingAdapter adapter, int position,
			RecyclingCreditor creditor, String ljbId, String nextRepayData) {
		this.adapter = adapter;
		this.position = position;
		this.creditor = creditor;
		this.ljbId = ljbId;
		this.nextRepayData = nextRepayData;
	}

	@Override
	public void onClick(View v) {

		adapter.outer.clickedIndex = position;

		Intent intent = new Intent();

		intent.setClass(adapter.outer, MyDebtDetailActivity.class);
		intent.putExtra("fromLjb", 1);
		intent.putExtra("id", creditor.getBorrowId());
		intent.putExtra("ljbId", ljbId);
		intent.putExtra("investId", "" + creditor.getId());
		intent.putExtra("remark", creditor.getRemark());
		intent.putExtra("fundPlanId", creditor.getFundPlanId());
		// Unlike the bidding and paid rows, this amount comes from getRealAmount rather than
		// getInvestAmount, yet it still goes out under the "realAmount" key.
		intent.putExtra("realAmount", "" + creditor.getRealAmount());
		intent.putExtra("annualRate", String.valueOf(creditor.getAnnualRate()));
		intent.putExtra("will_get_pi", String.valueOf(creditor.getWillGetPI()));
		intent.putExtra("periods", creditor.getPeriods());
		intent.putExtra("next_repay_data", nextRepayData);
		intent.putExtra("status", adapter.outer.currentTab);
		intent.putExtra("hasInterest", String.valueOf(creditor.getHasInterest()));
		intent.putExtra("borrowWay", String.valueOf(creditor.getBorrowWay()));
		intent.putExtra("protocol", creditor.getProtocol());

		adapter.outer.startActivityForResult(intent, adapter.outer.remarkRequestCode);
	}

}
