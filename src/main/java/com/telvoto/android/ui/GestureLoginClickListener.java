/*
 * Takes the same path as the cancel listener: it stores getPhone in savedAccount, dismisses the
 * dialog, sets gestureLoginPending, clears the session, finishes all stacked activities and starts
 * NewMainActivity. It differs only in leaving the dialog's cancelable flag alone and in setting
 * the pending flag before the session is cleared.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.data.UserManager;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.ui.ui2.NewMainActivity;

class GestureLoginClickListener implements View.OnClickListener {

    final GesturePassWordLoginActivity activity;

    GestureLoginClickListener(GesturePassWordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        GesturePassWordLoginActivity.savedAccount = DateUtils
                .getPhone();
        activity.dialog.dismiss();
        GesturePassWordLoginActivity.gestureLoginPending = true;
        UserManager.getInstance()
                .clearSession();
        ActivityStack.finishAll();
        Intent intent = new Intent();
        intent.setClass(activity,
                NewMainActivity.class);
        activity.startActivity(intent);
    }
}
