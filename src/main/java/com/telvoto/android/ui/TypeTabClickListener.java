/*
 * Applies a bill type filter: it stores the type as filterId, shows and highlights its name, hides
 * the type picker, and queries page 1 with 10 rows for the current dates.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.bean.BillType;

class TypeTabClickListener implements View.OnClickListener {
	final BillActivity activity;
	final BillType type;
	TypeTabClickListener(BillActivity activity, BillType type) {
		this.activity=activity;
		this.type=type;
	}
	@Override
	public void onClick(View v) {
		activity.filterId = type.getType();
		activity.bidTypeText.setText(type.getTypeName());
		activity.selectTypeLayout.setVisibility(View.GONE);
		activity.highlightType(type.getTypeName());
		// This path always uses the by-type query, even when a plan id and a bill id are set.
		activity.loadingMore = false;
		activity.pageIndex = 1;
		activity.showProgress();
		activity.billQuery.queryRecordsByType(1, activity.startDate, activity.endDate, activity.filterId, activity.pageIndex + "", "10");
	}
}
