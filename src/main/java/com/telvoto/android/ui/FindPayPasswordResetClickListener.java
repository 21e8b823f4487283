/*
 * Validates the pay-password entries and sends the reset. It reads phoneEdit into oldPassword and
 * newPasswordEdit into newPassword. With both non-empty and equal, it calls resetPassword with the
 * stored phoneNumber and verifyCode, the phone from DateUtils.getPhone, and oldPassword.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordResetClickListener implements View.OnClickListener {

    final FindPayPasswordActivity activity;

    FindPayPasswordResetClickListener(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.oldPassword = activity.phoneEdit.getText().toString();
        activity.newPassword = activity.newPasswordEdit.getText().toString();
        if (StringUtils.isNotEmpty(activity.oldPassword) && StringUtils.isNotEmpty(activity.newPassword)) {
            if (activity.oldPassword.equals(activity.newPassword)) {
                activity.apiRequest.resetPassword(3,
                        activity.phoneNumber, activity.verifyCode, DateUtils.getPhone(),
                        activity.oldPassword);
            } else {
                // Unequal entries, e.g. "123456" and "123465", stop here with a toast and send no
                // request.
                Toast.makeText(activity, R.string.password_content_inconsist, Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (StringUtils.isEmpty(activity.oldPassword)) {
            // Reached whenever oldPassword is empty, so both empty gives only this toast.
            Toast.makeText(activity, R.string.new_password_null, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.newPassword)) {
            // Reached only with oldPassword filled and newPassword empty.
            Toast.makeText(activity, R.string.commit_new_password_null, Toast.LENGTH_SHORT).show();
        }
    }
}
