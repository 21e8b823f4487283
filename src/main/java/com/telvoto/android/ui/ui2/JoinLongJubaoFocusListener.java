/*
 * Focus listener for the amount input: when the field loses focus with text in it, it reloads plan
 * info and then validates the amount.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.util.StringUtils;

class JoinLongJubaoFocusListener implements View.OnFocusChangeListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoFocusListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public void onFocusChange(View paramView, boolean bool)
	{
		// Gaining focus, or leaving an empty field, does nothing.
		if ((!bool) && (StringUtils.isNotEmpty(this.activity.joinAmountInput.getText().toString())))
		{
			this.activity.loadPlanInfo();
			this.activity.validateAmount();
		}
	}
}
