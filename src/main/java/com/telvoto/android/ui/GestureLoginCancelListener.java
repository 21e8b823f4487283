/*
 * Leaves gesture login for a full login. It records the account from DateUtils.getPhone in
 * savedAccount, makes the dialog cancelable and dismisses it, and clears the user session. It then
 * finishes every stacked activity, sets gestureLoginPending and opens NewMainActivity.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.data.UserManager;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.ui.ui2.NewMainActivity;

class GestureLoginCancelListener implements View.OnClickListener {

    final GesturePassWordLoginActivity activity;

    GestureLoginCancelListener(GesturePassWordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.setCancelable(true);
        GesturePassWordLoginActivity.savedAccount = DateUtils
                .getPhone();
        activity.dialog.dismiss();
        UserManager.getInstance()
                .clearSession();
        // finishAll runs before startActivity, so NewMainActivity is started after the stacked
        // activities are told to finish.
        ActivityStack.finishAll();
        GesturePassWordLoginActivity.gestureLoginPending = true;
        Intent intent = new Intent();
        intent.setClass(activity,
                NewMainActivity.class);
        activity.startActivity(intent);
    }
}
