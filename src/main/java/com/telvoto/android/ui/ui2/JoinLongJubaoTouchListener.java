/*
 * Touch listener that moves focus to the root layout, which can pull focus off the amount input
 * and so fire JoinLongJubaoFocusListener.
 */
package com.telvoto.android.ui.ui2;

import android.view.MotionEvent;
import android.view.View;

class JoinLongJubaoTouchListener implements View.OnTouchListener
{
	final Ui2_JoinLongJubaoActivity activity;

	JoinLongJubaoTouchListener(Ui2_JoinLongJubaoActivity activity)
	{
		this.activity = activity;
	}

	public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		this.activity.rootLayout.setFocusable(true);
		this.activity.rootLayout.setFocusableInTouchMode(true);
		this.activity.rootLayout.requestFocus();
		// Returning false leaves the touch unconsumed, so the view still gets the touch.
		return false;
	}
}
