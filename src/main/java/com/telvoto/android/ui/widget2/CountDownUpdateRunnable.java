/*
 * Writes a fixed remaining time in milliseconds into the row's countDownHour text, formatted by
 * ServerTimeUtil.formatDuration. The value is captured at construction, so running the same
 * instance again shows the same time.
 */
package com.telvoto.android.ui.widget2;

import com.telvoto.android.listing.ServerTimeUtil;

/**
 * Shows the remaining time (milliseconds) of a row's countdown as hours, minutes and seconds.
 */
class CountDownUpdateRunnable implements Runnable {

	final MainListInfoTtemView view;
	final long remaining;

	CountDownUpdateRunnable(MainListInfoTtemView view, long remaining) {
		this.view = view;
		this.remaining = remaining;
	}

	@Override
	public void run() {
		view.countDownHour.setText(ServerTimeUtil.formatDuration(remaining));
	}
}
