/*
 * A SwipeRefreshLayout that takes over a touch gesture only when the base class wants it and the
 * gesture detector judges the movement to be mostly vertical. Horizontal swipes therefore stay
 * with the child views.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeRefreshRepairLayout extends SwipeRefreshLayout {

	private GestureDetector gestureDetector;

	public SwipeRefreshRepairLayout(Context context) {
		super(context);
		initGesture();
	}

	public SwipeRefreshRepairLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGesture();
	}

	private void initGesture() {
		gestureDetector = new GestureDetector(getContext(), new VerticalScrollDetector());
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because && short-circuits, the detector only receives events the base class already
		// wants to intercept.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}
	private class VerticalScrollDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// A tie counts as vertical; for example, dx 5 and dy 12 gives true.
			return (Math.abs(distanceY) >= Math.abs(distanceX));
		}
	}
}
