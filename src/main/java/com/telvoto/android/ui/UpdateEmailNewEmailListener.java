/*
 * Submits the new email on click: the codeInput text becomes newEmail and, when non-empty, is sent
 * with currentCode through verifyEmail with type 3.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdateEmailNewEmailListener implements View.OnClickListener {
	final UpdateEmailActivity activity;

	UpdateEmailNewEmailListener(UpdateEmailActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.newEmail = activity.codeInput.getText().toString();
		if (StringUtils.isNotEmpty(activity.newEmail)) {
			activity.apiClient.verifyEmail(3, activity.currentCode,
					activity.newEmail);
		} else {
            // Empty input shows the email-empty message and sends nothing.
            Toast.makeText(activity,R.string.email_null, Toast.LENGTH_SHORT).show();
        }
	}

}
