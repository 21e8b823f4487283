/*
 * One of three text watchers that share four flags on AddRechargeBankActivity. This one owns
 * bankorFilled, and it enables commitButton only when bankorFilled, idCodeFilled, bankCardFilled
 * and bankSelected are all true.
 */
package com.telvoto.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class AddRechargeAmountWatcher implements TextWatcher {

	final AddRechargeBankActivity activity;

	AddRechargeAmountWatcher(AddRechargeBankActivity addrechargebankactivity) {
		activity = addrechargebankactivity;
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
		String s = charsequence.toString();
		if (StringUtils.isNotEmpty(s)) {
			activity.bankorFilled = true;
			// bankorFilled was just set, so in effect the other three flags decide. For example,
			// typing here while bankSelected is still false keeps the button disabled and grey.
			if (activity.bankorFilled && activity.idCodeFilled
					&& activity.bankCardFilled && activity.bankSelected) {
				activity.commitButton.setEnabled(true);
				activity.commitButton
						.setTextColor(activity.getResources()
								.getColor(R.color.white));
			} else {
				activity.commitButton.setEnabled(false);
				activity.commitButton
						.setTextColor(activity.getResources()
								.getColor(R.color.button_text_unfouse_color));
			}
		} else {
			// Clearing the field disables commit at once without checking the other flags, and it
			// resets bankorFilled so the other watchers also see it as unfilled.
			activity.bankorFilled = false;
			activity.commitButton.setEnabled(false);
			activity.commitButton.setTextColor(activity
					.getResources().getColor(
							R.color.button_text_unfouse_color));
		}
	}
}
