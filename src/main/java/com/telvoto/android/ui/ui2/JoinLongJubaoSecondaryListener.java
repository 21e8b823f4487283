/*
 * Click handler that shows the join confirm dialog, the same action as
 * JoinLongJubaoPrimaryListener.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class JoinLongJubaoSecondaryListener implements View.OnClickListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoSecondaryListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		this.activity.showConfirmDialog();
	}
}
