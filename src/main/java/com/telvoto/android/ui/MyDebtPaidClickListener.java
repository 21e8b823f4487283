/*
 * Opens MyDebtDetailActivity for one paid-off creditor row. It first stores the row position in
 * the outer activity's clickedIndex. It then copies the creditor's ids, amounts, profit and
 * protocol, along with ljbId, payOffData and the current tab, into the intent. The detail screen
 * starts for a result under remarkRequestCode.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.PaidCreditor;

class MyDebtPaidClickListener implements View.OnClickListener {

	final PaidCreditor creditor;

	final String ljbId;

	final MyDebtActivity.MyDebtPaidAdapter adapter;
	
	final String payOffData;

	final int position;

	MyDebtPaidClickListener(MyDebtActivity.MyDebtPaidAdapter adapter, int position,
			PaidCreditor creditor, String ljbId, String payOffData) {
		this.adapter = adapter;
		this.position = position;
		this.creditor = creditor;
		this.ljbId = ljbId;
		this.payOffData = payOffData;
	}

	@Override
	public void onClick(View v) {

		adapter.outer.clickedIndex = position;

		Intent intent = new Intent();
		intent.setClass(adapter.outer, MyDebtDetailActivity.class);
		intent.putExtra("fromLjb", 1);
		intent.putExtra("id", creditor.getBorrowId());
		// investId and realAmount become Strings through "" concatenation, while totalPI and
		// profit use String.valueOf; both forms give the same text, so 100.5 becomes "100.5".
		intent.putExtra("investId", "" + creditor.getInvestId());
		intent.putExtra("remark", creditor.getRemark());
		intent.putExtra("ljbId", ljbId);
		intent.putExtra("fundPlanId", creditor.getFundPlanId());
		intent.putExtra("realAmount", "" + creditor.getInvestAmount());
		intent.putExtra("back_amount", String.valueOf(creditor.getTotalPI()));
		intent.putExtra("profit", String.valueOf(creditor.getProfit()));
		intent.putExtra("pay_off_data", payOffData);
		intent.putExtra("status", adapter.outer.currentTab);
		intent.putExtra("borrowWay", String.valueOf(creditor.getBorrowWay()));
		intent.putExtra("protocol", creditor.getProtocol());

		adapter.outer.startActivityForResult(intent, adapter.outer.remarkRequestCode);
	}

}
