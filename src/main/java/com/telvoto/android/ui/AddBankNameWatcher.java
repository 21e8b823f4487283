/*
 * Text watcher that enables btnCommit with white text whenever the watched field holds any text,
 * and disables it with the unfocused text color when the field becomes empty.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class AddBankNameWatcher implements TextWatcher {

	final AddBankActivity activity;

	AddBankNameWatcher(AddBankActivity addbankactivity) {
		activity = addbankactivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
	}

	@Override
	public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		// This is checked on each change and uses only this field's content, so btnCommit ignores
		// the state of any other input; the other two callbacks do nothing.
		if (StringUtils.isNotEmpty(charsequence.toString())) {
			activity.btnCommit.setEnabled(true);
			activity.btnCommit.setTextColor(activity
					.getResources().getColor(R.color.white));
		} else {
			activity.btnCommit.setEnabled(false);
			activity.btnCommit.setTextColor(activity
					.getResources().getColor(
							R.color.button_text_unfouse_color));
		}
	}
}
