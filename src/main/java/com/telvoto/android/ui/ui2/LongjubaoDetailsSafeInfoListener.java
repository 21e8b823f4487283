/*
 * Click handler that shows the activity's dialog with the safe-type info text and an acknowledge
 * button, passing null and true as the last two arguments.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;

class LongjubaoDetailsSafeInfoListener implements View.OnClickListener
{
	final Ui2_LongjubaoDetailsActivity activity;

	LongjubaoDetailsSafeInfoListener(Ui2_LongjubaoDetailsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		this.activity.initDialogListener(this.activity.getString(R.string.safe_type_info), this.activity.getString(R.string.i_know), null, true);
	}
}
