/*
 * Validates the three password fields on a save tap. When all have text and the new password
 * equals the confirmation, it calls changeLoginPassword with type 1, the new password and then the
 * old one.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdatePasswordSubmitListener implements View.OnClickListener {
	final UpdatePasswordActivity activity;
	UpdatePasswordSubmitListener(UpdatePasswordActivity act) {
		activity= act;
	}

	@Override
	public void onClick(View v) {		
		// The inputs are read directly here; the watchers' flags are not consulted.
		if (StringUtils.isNotEmpty(activity.oldPasswordInput.getText().toString())
				&& StringUtils.isNotEmpty(activity.newPasswordInput.getText()
						.toString()) && StringUtils.isNotEmpty(activity.confirmPasswordInput.getText()
						.toString())) {
			// Strict string equality applies: "abc" and "abc " differ, so a trailing space shows
			// the mismatch message and no request is sent.
			if (activity.newPasswordInput.getText().toString()
					.equals(activity.confirmPasswordInput.getText().toString())) {
				activity.apiClient.changeLoginPassword(1,activity. newPasswordInput.getText().toString(),
						activity. oldPasswordInput.getText().toString());
			} else {
				Toast.makeText(activity,R.string.password_content_inconsist, Toast.LENGTH_SHORT).show();
			}		
			} else {
				// Only the first empty field is reported, checked in the order old, new, confirm.
				if (StringUtils.isEmpty(activity.oldPasswordInput.getText().toString())) {
					Toast.makeText(activity, R.string.password_null, Toast.LENGTH_SHORT).show();
				} else if (StringUtils.isEmpty(activity.newPasswordInput.getText().toString())) {
					Toast.makeText(activity,R.string.new_password_null, Toast.LENGTH_SHORT).show();
				} else if (StringUtils.isEmpty(activity.confirmPasswordInput.getText()
						.toString())) {
					Toast.makeText(activity,R.string.commit_new_password_null, Toast.LENGTH_SHORT).show();
				}
			
		}
	}
	
}
