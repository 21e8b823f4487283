/*
 * Click handler that submits the code typed in codeInput, with the newPhone saved when the code
 * was sent, to updatePhoneApi.checkPhoneCode.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class PhoneCodeSubmitListener implements View.OnClickListener {

    final UpdatePhoneActivity activity;

    PhoneCodeSubmitListener(UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 提交验证码按钮
        activity.oldPhone = activity.codeInput.getText().toString();
        // The entered code is kept in oldPhone. When it is non-empty, the countdown's running flag
        // is cleared before the check; otherwise a code_null toast shows.
        if (StringUtils.isNotEmpty(activity.oldPhone)) {
            // 停止倒计时
            activity.countDownView.running = false;
            // 提交验证码进行验证
            activity.updatePhoneApi.checkPhoneCode(2, activity.newPhone, activity.oldPhone);
        } else if (StringUtils.isEmpty(activity.oldPhone)) {
            // 判断输入的验证码为空
            Toast.makeText(activity, R.string.code_null, Toast.LENGTH_SHORT).show();
        }
    }
}
