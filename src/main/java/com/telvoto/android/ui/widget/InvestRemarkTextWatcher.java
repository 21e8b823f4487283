/*
 * Keeps the remark length label of an InvestRemarkView in step with its text, showing the current
 * character count over 200 on each change.
 */
package com.telvoto.android.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvoto.android.util.StringUtils;

class InvestRemarkTextWatcher implements TextWatcher {

	final InvestRemarkView investRemarkView;

	InvestRemarkTextWatcher(InvestRemarkView investRemarkView) {
		this.investRemarkView = investRemarkView;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text takes the else branch and shows 0/200; a 15-character remark shows 15/200.
		if (StringUtils.isNotEmpty(s.toString())) {
			investRemarkView.remarkLength.setText(s.toString().length() + "/200");
		} else {
			investRemarkView.remarkLength.setText("0/200");
		}
	}

}
