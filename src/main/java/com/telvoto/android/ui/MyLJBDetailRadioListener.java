/*
 * Turns a radio choice on the plan detail screen into a reinvest request. The checked button's
 * label picks type "0" or "1" and updates title5Content to match. It then calls disposePlan with
 * request code 3, planId and myLjb's id.
 */
package com.telvoto.android.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telvoto.android.R;

class MyLJBDetailRadioListener implements RadioGroup.OnCheckedChangeListener {

	final MyLJBDetailActivity activity;

	MyLJBDetailRadioListener(MyLJBDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		if (!activity.initialized) {// 只有点击才有效

			int checkedRadioButtonId = group.getCheckedRadioButtonId();
			String reinvestType = "";
			RadioButton rb = (RadioButton) activity
					.findViewById(checkedRadioButtonId);

			if (rb.getText().toString()
					.equals(activity.getResources().getString(R.string.invest_income))) {

				reinvestType = "0";
				activity.title5Content.setText(activity.getResources().getString(
						R.string.invest_income));

			} else if (rb.getText().toString()
					.equals(activity.getResources().getString(R.string.extract_ld_account))) {

				reinvestType = "1";
				activity.title5Content.setText(activity.getResources().getString(
						R.string.extract_ld_account));
			}

			// If the label matches neither string, reinvestType stays "" and title5Content keeps
			// its text, but the request still goes out.
			activity.requester.disposePlan(3, activity.planId, reinvestType,
					"" + activity.myLjb.getId());

		} else {
			// While initialized is true, one check change is swallowed and the flag is cleared, so
			// only the next change reaches the branch above.
			activity.initialized = false;
		}

	}

}
