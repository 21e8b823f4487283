/*
 * Touch listener that, when the finger lifts, posts two delayed poll messages (5 and 20 ms)
 * carrying the touched view to LongjubaoDetailsScrollHandler. The handler keeps polling until
 * scrolling stops. This class holds the state the handler reads.
 */
package com.telvoto.android.ui.ui2;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class LongjubaoDetailsScrollTouchListener implements View.OnTouchListener
{
	final Ui2_LongjubaoDetailsActivity activity;
	int lastScrollY;
	int messageWhat;
	Handler handler;

	LongjubaoDetailsScrollTouchListener(Ui2_LongjubaoDetailsActivity activity)
	{
		this.activity = activity;
		this.lastScrollY = 0;
		// This what value only has to match between posting and handling; the handler ignores
		// other messages.
		this.messageWhat = -19983761;
		this.handler = new LongjubaoDetailsScrollHandler(this);
	}

	public boolean onTouch(View v, MotionEvent event)
	{
		int action = event.getAction();
		final int scrollY = (int) event.getRawY();
		switch (action)
		{
		case MotionEvent.ACTION_UP:
		{
			// Poll the scroll position until it settles
			this.handler.sendMessageDelayed(this.handler.obtainMessage(this.messageWhat, v), 5);
			this.handler.sendMessageDelayed(this.handler.obtainMessage(this.messageWhat, v), 20);
			break;
		}
		default:
			break;
		}
		// Returning false lets the view carry on its own scrolling.
		return false;
	}
}
