/*
 * Click handler that shows the type choices under FILTER_TYPE, taking the names from
 * activity.types in list order.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;

/**
 * Offers the loaded types in the filter dialog, with an "all" choice first.
 */
class TypeClickListener implements View.OnClickListener {

    final Ui2_AssertReportListActivity activity;

    TypeClickListener(Ui2_AssertReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no types list, the click only starts loadTypes() and shows no dialog; the user has
        // to click again once types has been set.
        if (activity.types == null) {
            activity.loadTypes();
            return;
        }
        String[] keys = new String[activity.types.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = activity.types.get(i).getName();
        }
        activity.showFilterDialog(Ui2_AssertReportListActivity.FILTER_TYPE,
                activity.getString(R.string.please_select_type), keys, true);
    }
}
