/*
 * Layout callback that sizes the round view's arc from the image's current height, passing the
 * fixed value 4, so the arc follows the image after every layout pass.
 */
package com.telvoto.android.ui.widget2;

import android.view.ViewTreeObserver;

/**
 * Sizes the arc to the image once the image has been laid out (and again after each layout), the
 * same way setRate does.
 */
class RoundProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final RoundProgressSmallView view;

	RoundProgressLayoutListener(RoundProgressSmallView view) {
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		view.roundView.layoutArc(view.roundImage.getHeight(), 4);
	}
}
