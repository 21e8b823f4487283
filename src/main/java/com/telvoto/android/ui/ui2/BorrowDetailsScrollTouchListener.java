/*
 * Watches touches on a scrolling view and, when the finger lifts, queues delayed messages so
 * BorrowDetailsScrollHandler can follow the scroll until it settles.
 */
package com.telvoto.android.ui.ui2;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class BorrowDetailsScrollTouchListener implements View.OnTouchListener {

    final Ui2_BorrowDetailsActivity activity;
    /**
     * Scroll position seen at the previous handler check; the handler reads and updates it.
     */
    int lastScrollY;
    /**
     * Message code that both classes use to recognise scroll checks.
     */
    int scrollMessageWhat;
    Handler handler;

    BorrowDetailsScrollTouchListener(Ui2_BorrowDetailsActivity activity) {
        this.activity = activity;
        this.lastScrollY = 0;
        this.scrollMessageWhat = -19983761;
        this.handler = new BorrowDetailsScrollHandler(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int currentY = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_UP:
                handler.sendMessageDelayed(handler.obtainMessage(scrollMessageWhat, v), 5);
                handler.sendMessageDelayed(handler.obtainMessage(scrollMessageWhat, v), 20);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still scrolls normally.
        return false;
    }
}
