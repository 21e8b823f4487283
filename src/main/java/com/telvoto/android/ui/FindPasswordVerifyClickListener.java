/*
 * Sends the code check for the find-password flow. It stores codeEdit's text as phoneNumber and,
 * when that is non-empty, calls apiRequest.verifyCode with it and the stored verifyCode, then
 * clears the count-down's running flag.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class FindPasswordVerifyClickListener implements View.OnClickListener {

    final FindPasswordActivity activity;

    FindPasswordVerifyClickListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber = activity.codeEdit.getText().toString();
        if (StringUtils.isNotEmpty(activity.phoneNumber)) {
            activity.apiRequest.verifyCode(2,
                    activity.phoneNumber, activity.verifyCode);
            activity.countDownView.running = false;
        } else if (StringUtils.isEmpty(activity.verifyCode)) {
            // Reached with phoneNumber empty; an empty verifyCode shows the phone toast here.
            Toast.makeText(activity, R.string.phone_null,
                    Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.phoneNumber)) {
            // Reached when phoneNumber is empty and verifyCode has text.
            Toast.makeText(activity, R.string.code_null,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
