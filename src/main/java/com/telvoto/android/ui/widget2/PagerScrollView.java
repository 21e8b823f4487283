/*
 * A ScrollView that takes over touch events only for gestures that move at least as far vertically
 * as horizontally, leaving mostly horizontal drags to its children; it also turns off the fading
 * edge.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PagerScrollView extends ScrollView
{

	private GestureDetector gestureDetector;
	
	public PagerScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGestureDetector();
	}

	public PagerScrollView(Context context) {
		super(context);
		initGestureDetector();
	}

	public PagerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGestureDetector();
	}
	
	private void initGestureDetector(){
		gestureDetector = new GestureDetector(getContext(), new VerticalScrollListener());
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Because && short-circuits, the gesture detector sees an event only when ScrollView
		// itself wants to intercept it, and interception needs both to agree.
		return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
	}
	
	private class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// For a step with distanceX 10 and distanceY 4 this returns false; ties such as 5 and
			// 5 count as vertical.
			return Math.abs(distanceY) >= Math.abs(distanceX);
		}
		
	}
}
