/*
 * Polls a scrolled view after a touch ends. Once the view's scroll position stops changing, it
 * shows or hides hideLayout based on where pagerMain sits on screen. lastScrollY, messageWhat and
 * handler live in the owning touch listener and are shared with it.
 */
package com.telvoto.android.ui.ui2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telvoto.android.util.AnimationFactory;

class LongjubaoDetailsScrollHandler extends Handler
{
	final LongjubaoDetailsScrollTouchListener owner;

	LongjubaoDetailsScrollHandler(LongjubaoDetailsScrollTouchListener owner)
	{
		this.owner = owner;
	}

	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// obj is the view the touch listener attached to the message.
		View scroll = (View) msg.obj;
		// Messages with any other what value are ignored.
		if (msg.what == owner.messageWhat)
		{
			// The same scrollY as the previous poll means the scroll has settled; with scrollY 300
			// and lastScrollY 300 it acts, with lastScrollY 0 it polls again.
			if (owner.lastScrollY == scroll.getScrollY())
			{
				int[] location = new int[2];
				owner.activity.pagerMain.getLocationOnScreen(location);
				// pagerMain's top is still below the screen top, so the layout is hidden; at or
				// above the top, it is shown.
				if (location[1] > 0)
				{
					if (owner.activity.hideLayout.isShown())
					{
						owner.activity.hideLayout.setAnimation(AnimationFactory.hideAnimation());
						owner.activity.hideLayout.setVisibility(View.GONE);
					}
				}
				else if (!owner.activity.hideLayout.isShown())
				{
					owner.activity.hideLayout.setAnimation(AnimationFactory.showAnimation());
					owner.activity.hideLayout.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				// Still moving, so two more polls are queued and the new position is stored for
				// the next comparison.
				owner.handler.sendMessageDelayed(owner.handler.obtainMessage(owner.messageWhat, scroll), 5);
				owner.handler.sendMessageDelayed(owner.handler.obtainMessage(owner.messageWhat, scroll), 20);
				owner.lastScrollY = scroll.getScrollY();
			}
		}
	}
	
}
