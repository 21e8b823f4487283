/*
 * Click handler that cancels the phone change by clearing countDownView.running and then finishing
 * UpdatePhoneActivity.
 */
package com.telvoto.android.ui;

import android.view.View;

class PhoneUpdateCancelListener implements View.OnClickListener {

    final UpdatePhoneActivity activity;

    PhoneUpdateCancelListener(UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 取消修改手机号-倒计时时停止倒计时
        activity.countDownView.running = false;
        activity.finish();
    }
}
