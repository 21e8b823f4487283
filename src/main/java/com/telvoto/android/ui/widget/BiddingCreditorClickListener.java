/*
 * Starts MyDebtDetailActivity for one bidding creditor when its row is clicked. It copies the
 * creditor's fields, plus the ljbId and status given at construction, into Intent extras. The
 * launch goes through the host activity held by MyLjbTransferView, so the result comes back there
 * and not to the view.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BiddingCreditor;
import com.telvoto.android.ui.MyDebtDetailActivity;

class BiddingCreditorClickListener implements View.OnClickListener {

	final MyLjbTransferView view;
	final BiddingCreditor creditor;
	final String ljbId;
	final int status;
	
	BiddingCreditorClickListener(MyLjbTransferView view, BiddingCreditor creditor, String ljbId, int status){
		this.view = view;
		this.creditor = creditor;
		this.ljbId = ljbId;
		this.status = status;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), MyDebtDetailActivity.class);
		intent.putExtra("fromLjb", 0);
		intent.putExtra("id", creditor.getBorrowId());
		// investId, realAmount, deadline and dayDeadline are turned into Strings by concatenation,
		// so the detail screen must read them with getStringExtra.
		intent.putExtra("investId", "" + creditor.getId());
		intent.putExtra("remark", creditor.getRemark());
		intent.putExtra("ljbId", ljbId);
		intent.putExtra("fundPlanId", creditor.getFundPlanId());
		intent.putExtra("realAmount", "" + creditor.getInvestAmount());
		intent.putExtra("deadline", ""+creditor.getDeadline());
		intent.putExtra("dayDeadline", ""+creditor.getDayDeadline());
		intent.putExtra("isDayThe", creditor.getIsDayThe());
		intent.putExtra("will_get_pi", creditor.getWillGetPI());
		intent.putExtra("remainTime", creditor.getTimes());
		intent.putExtra("schedules", creditor.getSchedules());
		intent.putExtra("status", status);
		intent.putExtra("borrowWay",
				String.valueOf(creditor.getBorrowWay()));
		intent.putExtra("protocol", creditor.getProtocol());
		// 10 * 100 + 1 gives request code 1001, which the host activity's onActivityResult
		// receives.
		view.debtListActivity.startActivityForResult(intent, 10 * 100 + 1);
		
	}

}
