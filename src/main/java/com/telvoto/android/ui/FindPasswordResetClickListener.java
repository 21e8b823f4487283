/*
 * Validates the two password fields and sends the reset request. It reads phoneEdit into
 * oldPassword and newPasswordEdit into newPassword. When both are non-empty and equal, it calls
 * resetPasswordByCode with the phoneNumber and verifyCode stored earlier in the flow; otherwise it
 * shows a toast.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPasswordResetClickListener implements View.OnClickListener {

    final FindPasswordActivity activity;

    FindPasswordResetClickListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.oldPassword = activity.phoneEdit.getText().toString();
        activity.newPassword = activity.newPasswordEdit.getText().toString();
        if (StringUtils.isNotEmpty(activity.oldPassword)
                && StringUtils.isNotEmpty(activity.newPassword)) {
            if (activity.oldPassword.equals(activity.newPassword)) {
                activity.apiRequest.resetPasswordByCode(3,
                        activity.phoneNumber, activity.verifyCode, activity.oldPassword);
            } else {
                // Mismatched entries, e.g. "abc" and "abd", give the inconsistency toast and send
                // no request.
                Toast.makeText(activity,
                        R.string.password_content_inconsist,
                        Toast.LENGTH_SHORT).show();
            }
        } else if (StringUtils.isEmpty(activity.oldPassword)) {
            // Reached whenever oldPassword is empty, whether or not newPassword is, so both empty
            // shows only this toast.
            Toast.makeText(activity, R.string.new_password_null,
                    Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.newPassword)) {
            // Reached only when oldPassword has text and newPassword is empty.
            Toast.makeText(activity,
                    R.string.commit_new_password_null,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
