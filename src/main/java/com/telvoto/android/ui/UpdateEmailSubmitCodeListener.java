/*
 * Reads captchaInput into currentCode and codeInput into newEmailCode. When both are non-empty, it
 * calls verifyIdCard with type 2, passing newEmailCode first and currentCode second.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class UpdateEmailSubmitCodeListener implements View.OnClickListener {
	final UpdateEmailActivity activity;

	UpdateEmailSubmitCodeListener(UpdateEmailActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.currentCode = activity.captchaInput.getText().toString();
		activity.newEmailCode = activity.codeInput.getText().toString();
		if (StringUtils.isNotEmpty(activity.currentCode)
				&& StringUtils.isNotEmpty(activity.newEmailCode)) {
			activity.apiClient.verifyIdCard(2, activity.newEmailCode,
					activity.currentCode);
		} else {
			// Only one message is shown: an empty currentCode is reported first, and the idcode
			// message appears only when currentCode has text.
			if (StringUtils.isEmpty(activity.currentCode)) {
				Toast.makeText(activity, R.string.code_null, Toast.LENGTH_SHORT)
						.show();
			} else if (StringUtils.isEmpty(activity.newEmailCode)) {
				Toast.makeText(activity, R.string.idcode_null,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

}
