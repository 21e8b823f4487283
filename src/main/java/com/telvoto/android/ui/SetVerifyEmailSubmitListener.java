/*
 * On a save tap, reads the email and password fields into the activity and sends the bind-email
 * request only when both are non-empty.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class SetVerifyEmailSubmitListener implements View.OnClickListener {
	final SetVerifyEmailActivity activity;

	SetVerifyEmailSubmitListener(SetVerifyEmailActivity _actvity) {
		activity = _actvity;
	}

	@Override
	public void onClick(View v) {
		// Both values are stored on the activity before validation, so they stay there even when
		// validation fails.
		activity.email = activity.emailInput.getText().toString();
		activity.password = activity.newPasswordInput.getText().toString();
		if (StringUtils.isNotEmpty(activity.email) && StringUtils.isNotEmpty(activity.password)) {
			activity.httpRequest.bindEmail(1, activity.password, activity.email);
		} else {
			// Only one message is shown: an empty email is reported first, and the password
			// message appears only when the email has text.
			if (StringUtils.isEmpty(activity.email)) {
				Toast.makeText(activity, R.string.email_null, Toast.LENGTH_SHORT)
						.show();
			} else if (StringUtils.isEmpty(activity.password)) {
				Toast.makeText(activity, R.string.password_null,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

}
