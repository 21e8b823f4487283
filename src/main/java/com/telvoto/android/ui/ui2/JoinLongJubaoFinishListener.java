/*
 * Click handler that ends the join screen by calling finish on its activity.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class JoinLongJubaoFinishListener implements View.OnClickListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoFinishListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
