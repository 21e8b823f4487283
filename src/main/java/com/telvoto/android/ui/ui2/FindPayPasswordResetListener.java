/*
 * Handles the reset step of pay-password recovery. It copies two edit fields into activity state
 * and checks that both are filled and equal. If they pass, it asks the presenter to reset, using
 * codeText and newPasswordText stored earlier by the verify step. If they fail, it shows one toast
 * for the first problem found.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

class FindPayPasswordResetListener implements View.OnClickListener {
    final Ui2_FindPayPasswordActivity activity;

    FindPayPasswordResetListener(Ui2_FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // oldPasswordEdit's text is stored in confirmPasswordText and confirmPasswordEdit's text
        // in oldPasswordText; the checks and toasts below go by these field names.
        this.activity.confirmPasswordText = this.activity.oldPasswordEdit.getText().toString();
        this.activity.oldPasswordText = this.activity.confirmPasswordEdit.getText().toString();
        // If either field is empty, the else chain toasts only for the first empty one, checking
        // confirmPasswordText before oldPasswordText.
        if (StringUtils.isNotEmpty(this.activity.confirmPasswordText) && StringUtils.isNotEmpty(this.activity.oldPasswordText)) {
            if (this.activity.confirmPasswordText.equals(this.activity.oldPasswordText))
            {
                
                // codeText and newPasswordText are written by FindPayPasswordVerifyListener, so
                // this path uses whatever that click last stored.
                String tranNum = this.activity.codeText;
                String password = this.activity.newPasswordText;
                String code = DateUtils.getPhone();
                String confirmPassword = this.activity.confirmPasswordText;
                
                // codeText goes in the tranNum slot, newPasswordText as password, and the phone
                // from DateUtils as code.
                this.activity.presenter.resetPassword(3, tranNum, password, code, confirmPassword);
                return;
            } 
            else 
            {
                // Both fields are filled but differ, so no request is sent and the user stays on
                // the screen.
                Toast.makeText(this.activity, R.string.password_content_inconsist, Toast.LENGTH_SHORT).show();
            }
        } 
        else 
        if (StringUtils.isEmpty(this.activity.confirmPasswordText))
            Toast.makeText(this.activity, R.string.new_password_null, Toast.LENGTH_SHORT).show();
        else 
        if (StringUtils.isEmpty(this.activity.oldPasswordText))
            Toast.makeText(this.activity, R.string.commit_new_password_null, Toast.LENGTH_SHORT).show();
    }
}
