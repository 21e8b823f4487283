/*
 * Sends the identity check. It stores codeEdit's text as phoneNumber and newPasswordEdit's text as
 * verifyCode. With both non-empty, it calls checkIdCard with verifyCode, phoneNumber and
 * DateUtils.getPhone, then clears the count-down's running flag.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordVerifyClickListener implements View.OnClickListener {

    final FindPayPasswordActivity activity;

    FindPayPasswordVerifyClickListener(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber = activity.codeEdit.getText().toString();
        activity.verifyCode = activity.newPasswordEdit.getText().toString();
        if (StringUtils.isNotEmpty(activity.phoneNumber) && StringUtils.isNotEmpty(activity.verifyCode)) {
            activity.apiRequest.checkIdCard(2, activity.verifyCode,
                    activity.phoneNumber, DateUtils.getPhone());
            activity.countDownView.running = false;
        } else if (StringUtils.isEmpty(activity.phoneNumber)) {
            // phoneNumber is tested first, so both empty shows only the code toast.
            Toast.makeText(activity, R.string.code_null, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.verifyCode)) {
            // Reached only when phoneNumber is filled and verifyCode is empty.
            Toast.makeText(activity, R.string.idcode_null, Toast.LENGTH_SHORT).show();
        }
    }
}
