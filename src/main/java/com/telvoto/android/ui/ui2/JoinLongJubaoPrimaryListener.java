/*
 * Click handler that opens the confirm dialog; JoinLongJubaoSecondaryListener does the same, so
 * both buttons reach one dialog.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class JoinLongJubaoPrimaryListener implements View.OnClickListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoPrimaryListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		this.activity.showConfirmDialog();
	}
}
