/*
 * Starts MyDebtDetailActivity for one recycling creditor row, passing its ids, rate, amounts and
 * period data along with the nextRepayData string given at construction. Like the other creditor
 * listeners, it launches through the host activity held by MyLjbTransferView with request code
 * 1001 (10 * 100 + 1), so the result arrives in that activity.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.RecyclingCreditor;
import com.telvoto.android.ui.MyDebtDetailActivity;

class RecyclingCreditorClickListener implements View.OnClickListener {

	final MyLjbTransferView view;
	final RecyclingCreditor creditor;
	final String ljbId;
	final String nextRepayData;
	final int status;
	
	RecyclingCreditorClickListener(MyLjbTransferView view, RecyclingCreditor creditor, String ljbId, String nextRepayData, int status){
		this.view = view;
		this.creditor = creditor;
		this.ljbId = ljbId;
		this.nextRepayData = nextRepayData;
		this.status = status;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), MyDebtDetailActivity.class);
		intent.putExtra("fromLjb", 0);
		intent.putExtra("id", creditor.getBorrowId());
		intent.putExtra("ljbId", ljbId);
		intent.putExtra("investId", "" + creditor.getId());
		intent.putExtra("remark", creditor.getRemark());
		intent.putExtra("fundPlanId", creditor.getFundPlanId());
		// realAmount, annualRate, will_get_pi, hasInterest and borrowWay are put as Strings, while
		// periods keeps whatever type getPeriods returns, so each extra must be read with the
		// matching getter.
		intent.putExtra("realAmount", "" + creditor.getRealAmount());
		intent.putExtra("annualRate", String.valueOf(creditor.getAnnualRate()));
		intent.putExtra("will_get_pi",
				String.valueOf(creditor.getWillGetPI()));
		intent.putExtra("periods",
				creditor.getPeriods());
		intent.putExtra("next_repay_data", nextRepayData);
		intent.putExtra("status", status);
		intent.putExtra("hasInterest",
				String.valueOf(creditor.getHasInterest()));
		intent.putExtra("borrowWay",
				String.valueOf(creditor.getBorrowWay()));
		intent.putExtra("protocol", creditor.getProtocol());
		view.debtListActivity.startActivityForResult(intent, 10 * 100 + 1);
	}

}
