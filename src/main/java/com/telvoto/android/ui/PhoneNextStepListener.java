/*
 * Click handler for the first step of the phone change. It reads codeInput into phoneNumber and
 * passwordInput into codeText, and calls updatePhoneApi.resetPayPassword with first argument 3
 * when both are non-empty.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class PhoneNextStepListener implements View.OnClickListener {

    
    final UpdatePhoneActivity activity;

    PhoneNextStepListener(UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 第一步下一步按钮
        activity.phoneNumber = activity.codeInput.getText().toString();
        activity.codeText = activity.passwordInput.getText().toString();
        // Both values stay on the activity for the send-code listeners. Empty fields are reported
        // one at a time, phoneNumber first, so with both empty only idcode_null appears.
        if (StringUtils.isNotEmpty(activity.phoneNumber) && StringUtils.isNotEmpty(activity.codeText)) {
            // 调用身份信息验证接口
            activity.updatePhoneApi.resetPayPassword(3, activity.codeText, activity.phoneNumber);
        } else if (StringUtils.isEmpty(activity.phoneNumber)) {
            // 判断输入的身份证号码为空
            Toast.makeText(activity, R.string.idcode_null, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.codeText)) {
            // 判断输入的安全密码为空
            Toast.makeText(activity, R.string.password_null, Toast.LENGTH_SHORT).show();
        }
    }
}
