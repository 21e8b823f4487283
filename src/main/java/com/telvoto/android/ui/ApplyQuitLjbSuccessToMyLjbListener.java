/*
 * Leaves the quit-success screen and opens MyLJBActivity.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class ApplyQuitLjbSuccessToMyLjbListener implements View.OnClickListener {
    final ApplyQuitLjbSuccessActivity activity;

    ApplyQuitLjbSuccessToMyLjbListener(ApplyQuitLjbSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, MyLJBActivity.class);
        activity.startActivity(intent);
        // Finishing after the launch removes the success screen, so pressing back from
        // MyLJBActivity skips past it.
        activity.finish();
    }
}
