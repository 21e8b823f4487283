package com.telvoto.android.ui.widget;

import android.os.Handler;
import android.os.Message;

class BorrowDetailCountDownHandler extends Handler {

	final BorrowDetail_Title_View titleView;

	BorrowDetailCountDownHandler(BorrowDetail_Title_View titleView) {
		this.titleView = titleView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// One tick: remainingSeconds goes down by one and the display updates. The listener fires
		// once it reaches 0 or goes below it.
		case 1:
			titleView.remainingSeconds--;
			titleView.updateCountdown(titleView.remainingSeconds);
			if (titleView.remainingSeconds <= 0) {
				titleView.running = false;
				titleView.listener.onStatusChanged(true);
			} else {
				titleView.running = true;
			}
			break;
		}
		super.handleMessage(msg);
	}

}
