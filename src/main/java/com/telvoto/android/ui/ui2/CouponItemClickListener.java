/*
 * Keeps at most one coupon view selected, holding the current choice in the activity's
 * selectedView field.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.ui.widget2.CouponSelectView;

class CouponItemClickListener implements View.OnClickListener {
    private final Ui2_CouponSelectActivity activity;

    CouponItemClickListener(Ui2_CouponSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes this listener is attached only to CouponSelectView instances.
        CouponSelectView view = (CouponSelectView) v;
        // Tapping A selects it. Tapping B then deselects A and selects B, and tapping B again
        // clears the selection.
        if (view.equals(activity.selectedView)) {
            view.deselect();
            activity.selectedView = null;
        } else {
            if (activity.selectedView != null) {
                activity.selectedView.deselect();
            }
            view.select();
            activity.selectedView = view;
        }
    }
}
