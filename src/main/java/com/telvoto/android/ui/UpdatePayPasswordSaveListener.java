/*
 * Click handler for the save button on UpdatePayPasswordActivity. It reads the old, new and
 * confirm fields afresh instead of the watcher flags. It calls apiClient.changePassword with 1,
 * the new password and the old one only when all three are filled and new equals confirm.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdatePayPasswordSaveListener implements View.OnClickListener {

    final UpdatePayPasswordActivity activity;

    UpdatePayPasswordSaveListener(UpdatePayPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the first empty field is reported, in the order old, new, confirm; with old and confirm
     * empty, just password_null shows.
     */
    @Override
    public void onClick(View v) {

        // 保存按钮
        if (StringUtils.isNotEmpty(activity.oldPayPasswordInput.getText().toString()) && StringUtils.isNotEmpty(activity.newPayPasswordInput.getText().toString())
                && StringUtils.isNotEmpty(activity.confirmPayPasswordInput.getText().toString())) {
            // String equals compares exact text, so a trailing space in only one field gives the
            // password_content_inconsist toast.
            if (activity.newPayPasswordInput.getText().toString().equals(activity.confirmPayPasswordInput.getText().toString())) {
                // 调用修改密码接口
                activity.apiClient.changePassword(1, activity.newPayPasswordInput.getText().toString(), activity.oldPayPasswordInput.getText().toString());
            } else {
                // 判断输入的新密码与输入的确认密码不一致
                Toast.makeText(activity, R.string.password_content_inconsist, Toast.LENGTH_SHORT).show();
            }
        } else if (StringUtils.isEmpty(activity.oldPayPasswordInput.getText().toString())) {
            // 判断输入的原密码为空
            Toast.makeText(activity, R.string.password_null, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.newPayPasswordInput.getText().toString())) {
            // 判断输入的新密码为空
            Toast.makeText(activity, R.string.new_password_null, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.confirmPayPasswordInput.getText().toString())) {
            // 判断输入的确认密码为空
            Toast.makeText(activity, R.string.commit_new_password_null, Toast.LENGTH_SHORT).show();
        }

    }
}
