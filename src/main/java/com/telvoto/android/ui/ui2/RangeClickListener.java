/*
 * Click handler that takes the children of the currently chosen type, collects their names in list
 * order and passes them to the activity's filter dialog under FILTER_CHILD.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.bean.ChildBean;

import java.util.ArrayList;

/**
 * Offers the children of the chosen type in the filter dialog, with an "all" choice first. The
 * range row is shown only when the chosen type has children.
 */
class RangeClickListener implements View.OnClickListener {

    final Ui2_AssertReportListActivity activity;

    RangeClickListener(Ui2_AssertReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getType2() must already be set when this row is clickable; the keys array keeps the same
        // order as this children list, one name per child.
        ArrayList<ChildBean> children = activity.filterState.getType2().getChild();
        String[] keys = new String[children.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = children.get(i).getName();
        }
        activity.showFilterDialog(Ui2_AssertReportListActivity.FILTER_CHILD,
                activity.getString(R.string.please_select_range), keys, true);
    }
}
