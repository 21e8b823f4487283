/*
 * Polls a scrolling view after the finger lifts until its scroll position stops changing, then
 * shows or hides the activity's hidden layout depending on where the pager status sits on screen.
 * Messages come from BorrowDetailsScrollTouchListener, which owns this handler, the message code
 * and the last recorded scroll position.
 */
package com.telvoto.android.ui.ui2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telvoto.android.util.AnimationFactory;

class BorrowDetailsScrollHandler extends Handler {

    final BorrowDetailsScrollTouchListener owner;

    BorrowDetailsScrollHandler(BorrowDetailsScrollTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        View v = (View) msg.obj;
        // Messages with any other what code are ignored.
        if (msg.what == owner.scrollMessageWhat) {
            if (owner.lastScrollY == v.getScrollY()) {
                // scrolling has settled: show the floating header once the pager status has left the screen top
                int[] coord = new int[2];
                owner.activity.pagerStatus.getLocationOnScreen(coord);
                // A positive y means the pager status is still below the screen top, so the
                // overlay is hidden; at or above the top it is shown, e.g. y = 120 hides it and y
                // = -40 shows it.
                if (coord[1] > 0) {
                    // The isShown checks avoid restarting the animation when the layout is already
                    // in the wanted state.
                    if (owner.activity.hideLayout.isShown()) {
                        owner.activity.hideLayout.setAnimation(AnimationFactory.hideAnimation());
                        owner.activity.hideLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (!owner.activity.hideLayout.isShown()) {
                        owner.activity.hideLayout.setAnimation(AnimationFactory.showAnimation());
                        owner.activity.hideLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // still scrolling: check again shortly
                owner.handler.sendMessageDelayed(owner.handler.obtainMessage(owner.scrollMessageWhat, v), 5);
                owner.handler.sendMessageDelayed(owner.handler.obtainMessage(owner.scrollMessageWhat, v), 20);
                // Storing the position after the new checks are queued means the next check
                // compares against this value; an equal value ends the polling.
                owner.lastScrollY = v.getScrollY();
            }
        }
    }
}
