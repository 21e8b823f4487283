/*
 * Click handler that finishes Ui2_JoinLongJubaoActivity, doing the same as
 * JoinLongJubaoFinishListener.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class JoinLongJubaoCloseListener implements View.OnClickListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoCloseListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		this.activity.finish();
	}
}
