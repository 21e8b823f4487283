/*
 * Watches touches on the transfer detail scroll view. When a finger lifts, it queues two delayed
 * checks for TransferDebtScrollHandler, which shares lastScrollY, messageWhat and handler with
 * this listener.
 */
package com.telvoto.android.ui.ui2;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TransferDebtScrollTouchListener implements OnTouchListener
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	int lastScrollY = 0;
	
	int messageWhat = -19983761;
	
	/**
	 * Handler() needs a Looper on the thread that constructs this listener.
	 */
	Handler handler = new TransferDebtScrollHandler(this);
	
	TransferDebtScrollTouchListener(Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		int ea = event.getAction();
		int scrollY = (int) event.getRawY();
		switch (ea)
		{
		case MotionEvent.ACTION_UP:
			// The two checks, at 5 and 20 ms, sample the position twice so the handler can compare
			// reads.
			handler.sendMessageDelayed(
					handler.obtainMessage(messageWhat, v), 5);

			handler.sendMessageDelayed(
					handler.obtainMessage(messageWhat, v), 20);
			break;
		}

		// Returning false leaves the event unconsumed, so the view still gets its own touch
		// handling.
		return false;
	}
	
}
