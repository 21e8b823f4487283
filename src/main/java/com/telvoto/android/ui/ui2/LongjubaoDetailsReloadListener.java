/*
 * Click handler that calls joinPlan on the details activity, where any checks or requests are
 * done.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class LongjubaoDetailsReloadListener implements View.OnClickListener {
    final Ui2_LongjubaoDetailsActivity activity;

    LongjubaoDetailsReloadListener(Ui2_LongjubaoDetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        this.activity.joinPlan();
    }
}
