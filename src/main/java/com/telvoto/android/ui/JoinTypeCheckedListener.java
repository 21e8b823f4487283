package com.telvoto.android.ui;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Keeps the join type chosen in the success dialog; the buttons count from 1 in their order.
 */
class JoinTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final JoinLongJuBaoActivity activity;
    final View view;

    JoinTypeCheckedListener(JoinLongJuBaoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checking the third button gives indexOfChild 2 and pendingCount 3; if checkedId is not
        // found in view, indexOfChild returns -1 and pendingCount becomes 0.
        activity.pendingCount = group.indexOfChild(view.findViewById(checkedId)) + 1;
    }
}
