/*
 * Handles the verify step of pay-password recovery. It reads two fields into codeText and
 * newPasswordText on the activity. If both are filled, it sends them with the phone to
 * presenter.checkIdCard; otherwise it toasts for the first empty one. FindPayPasswordResetListener
 * later reads the stored values.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordVerifyListener implements View.OnClickListener {
    final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordVerifyListener(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        // newPasswordEdit's text lands in codeText and confirmPasswordEdit's text in
        // newPasswordText; the reset step reads these same fields.
        this.activity.codeText = this.activity.newPasswordEdit.getText().toString();
        this.activity.newPasswordText = this.activity.confirmPasswordEdit.getText().toString();
        if (StringUtils.isNotEmpty(this.activity.codeText) && StringUtils.isNotEmpty(this.activity.newPasswordText)) {
            this.activity.presenter.checkIdCard(2, this.activity.newPasswordText, this.activity.codeText, DateUtils.getPhone());
            this.activity.countDownView.running = false;
            return;
        } else {
            if (StringUtils.isEmpty(this.activity.codeText)) {
                Toast.makeText(this.activity, R.string.code_null, Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(this.activity.newPasswordText)) {
                Toast.makeText(this.activity, R.string.idcode_null, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
