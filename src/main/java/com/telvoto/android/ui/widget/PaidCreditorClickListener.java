/*
 * Starts MyDebtDetailActivity for one paid creditor row, packing the creditor's ids and amounts
 * plus the pay_off_data string given at construction into extras. The launch goes through the host
 * activity in MyLjbTransferView with request code 10 * 100 + 1, which is 1001, so the result
 * returns to that activity.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.PaidCreditor;
import com.telvoto.android.ui.MyDebtDetailActivity;

class PaidCreditorClickListener implements View.OnClickListener {

	final MyLjbTransferView view;
	final PaidCreditor creditor;
	final String ljbId;
	final String payOffData;
	final int status;
	
	PaidCreditorClickListener(MyLjbTransferView view, PaidCreditor creditor, String ljbId, String pay_off_data, int status){
		this.view=view;
		this.creditor=creditor;
		this.ljbId=ljbId;
		this.payOffData=pay_off_data;
		this.status=status;
	}
	

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), MyDebtDetailActivity.class);
		intent.putExtra("id", creditor.getBorrowId());
		
		intent.putExtra("fromLjb", 0);
		intent.putExtra("ljbId", ljbId);
		
		// investId and realAmount become Strings by concatenation, and back_amount and profit by
		// String.valueOf, so all four are read as String extras.
		intent.putExtra("investId", "" + creditor.getInvestId());
		intent.putExtra("remark", creditor.getRemark());
		intent.putExtra("fundPlanId", creditor.getFundPlanId());
		intent.putExtra("realAmount", "" + creditor.getInvestAmount());
		intent.putExtra("back_amount", String.valueOf(creditor.getTotalPI()));
		intent.putExtra("profit", String.valueOf(creditor.getProfit()));
		intent.putExtra("pay_off_data", payOffData);
		intent.putExtra("status", status);
		intent.putExtra("borrowWay",
				String.valueOf(creditor.getBorrowWay()));
		intent.putExtra("protocol", creditor.getProtocol());
		view.debtListActivity.startActivityForResult(intent, 10 * 100 + 1);
	}

}
