/*
 * A ScrollView that copies each scroll offset it reaches onto a second ScrollView set through
 * setMyld, so the two move together.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
	

	public MyScrollView(Context context) {
		super(context);
	}
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Mirrors this view's scroll position onto the linked scroll view.
	 */
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		int scrollX = this.getScrollX();
		int scrollY = this.getScrollY();
		// scrollTarget must be set through setMyld before the first scroll, or this call throws
		// NullPointerException.
		scrollTarget.scrollTo(scrollX, scrollY);
	}
	
	private ScrollView scrollTarget;

	public ScrollView getMyld() {
		return scrollTarget;
	}
	public void setMyld(ScrollView myld) {
		this.scrollTarget = myld;
	}

}
