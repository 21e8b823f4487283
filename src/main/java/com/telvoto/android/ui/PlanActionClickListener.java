/*
 * Sends a plan request when the user is logged in. Otherwise it asks the user to log in. Login is
 * judged only by whether a stored access token exists.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;

// 已登录时请求龙聚宝计划，未登录时提示登录
class PlanActionClickListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    PlanActionClickListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty token counts as logged out.
        if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
            // The existing loading dialog is reused and shown only if hidden, so repeated clicks
            // do not create new dialogs. A new one is created only when none exists.
            if (this.activity.loadingDialog != null) {
                if (!this.activity.loadingDialog.isShowing()) {
                    this.activity.loadingDialog.show();
                }
            } else {
                this.activity.showLoadingDialog(this.activity);
            }
            // Sends the fixed value 10 with the activity's planId.
            this.activity.investorRequest.cancelBorrowById(10, this.activity.planId);
        } else {
            Intent intent = new Intent();
            intent.setClass(this.activity, TelvoToLoginActivity.class);
            // The login intent is not started here; it is passed to the bottom view's dialog,
            // which decides when to use it.
            this.activity.bottomView.showUpdateDialog(this.activity.getResources().getString(
                    R.string.unlogin), this.activity.getResources().getString(
                    R.string.TelvoTo_PUBLIC_LOGIN), intent);
        }
    }
}
