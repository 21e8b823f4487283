/*
 * Holds a plan id captured at construction and opens LongJuBaoActivity with it as the long extra
 * "planId", so each listener serves exactly one plan.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class LongJuBaoPlanClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	final long planId;
	LongJuBaoPlanClick(BorrowerDetailActivity activity, long planId) {
		this.activity=activity;
		this.planId=planId;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, LongJuBaoActivity.class);
		intent.putExtra("planId", planId);
		activity.startActivity(intent);
	}
}
