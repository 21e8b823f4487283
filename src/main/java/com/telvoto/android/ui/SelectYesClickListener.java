/*
 * Confirms the picker: it formats the selected date into startDate or endDate depending on
 * selectingStart, shows that date with its dashes replaced by dots, then reloads the bills.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class SelectYesClickListener implements View.OnClickListener {
	final BillActivity activity;
	SelectYesClickListener(BillActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.maskLayout.setVisibility(View.GONE);
		if(activity.selectingStart){
			activity.startDate = activity.dateFormat.format(activity.pickerPanel.getSelectedDate().getTime());
			activity.startTimeText.setText(activity.startDate.replace("-", "."));
			activity.startTimeText.setTextColor(activity.getResources().getColor(R.color.word_color4));
		}else{
			activity.endDate = activity.dateFormat.format(activity.pickerPanel.getSelectedDate().getTime());
			activity.endTimeText.setText(activity.endDate.replace("-", "."));
			activity.endTimeText.setTextColor(activity.getResources().getColor(R.color.word_color4));
		}
		// Setting loadingMore to false and pageIndex to 1 restarts paging at the first page for
		// the new date range.
		activity.showProgress();
		activity.loadingMore = false;
		activity.pageIndex = 1;
		// Plan bills are searched only when both planId and billId are non-empty; otherwise
		// records are queried by filterId, 10 per page.
		if (StringUtils.isNotEmpty(activity.planId) && StringUtils.isNotEmpty(activity.billId)) {
			activity.planBillQuery.searchPlanRecords(1, activity.planId, activity.startDate, activity.endDate, activity.pageIndex + ""
					, activity.billId);
		}else {
			activity.billQuery.queryRecordsByType(1, activity.startDate, activity.endDate, activity.filterId, activity.pageIndex + "", "10");
		}
	}
}
