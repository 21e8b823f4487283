/*
 * Opens what stands behind a debt detail. With a non-empty ljbId it goes to LongJuBaoActivity by
 * fundPlanId; otherwise it goes to BorrowerDetailActivity by debtId.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.util.StringUtils;

class MyDebtDetailOpenListener implements View.OnClickListener {

	final MyDebtDetailActivity activity;

	MyDebtDetailOpenListener(MyDebtDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (StringUtils.isNotEmpty(activity.ljbId)) {
			// When fundPlanId equals -1, nothing is started and the click has no effect, even
			// though ljbId is set.
			if (activity.fundPlanId != -1) {
				Intent intent = new Intent();
				intent.setClass(activity, LongJuBaoActivity.class);
				intent.putExtra("planId", activity.fundPlanId);
				activity.startActivity(intent);
			}

		} else {
			Intent intent = new Intent();
			intent.setClass(activity, BorrowerDetailActivity.class);
			intent.putExtra("id", String.valueOf(activity.debtId));
			activity.startActivity(intent);
		}
	}

}
