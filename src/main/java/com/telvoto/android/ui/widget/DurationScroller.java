/*
 * Scroller that ignores any duration passed to startScroll and always uses its own. That duration
 * is 500 ms unless setDuration changed it, so scrolls driven through it last a fixed time.
 */
package com.telvoto.android.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * viewPager的滑动时长
 *
 */
public class DurationScroller extends Scroller{
	
	private int duration = 500;
	public DurationScroller(Context context) {
		super(context);
	}

	@SuppressLint("NewApi")
	public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
		super(context, interpolator, flywheel);
	}

	public DurationScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}
	
	/**
	 * Applies from the next startScroll call; a scroll already running keeps the length it started
	 * with.
	 */
	public void setDuration(int duration){
		this.duration = duration;
	}
	
	@Override
	public void startScroll(int startX, int startY, int dx, int dy,int duration) {
		// The caller's duration argument is discarded here.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
	
	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, duration);
	}
	
}
