package com.telvoto.android.ui.widget;

import android.os.Handler;
import android.os.Message;

class ItemTickHandler extends Handler {

	final Borrow_ListItem_View itemView;

	ItemTickHandler(Borrow_ListItem_View itemView) {
		this.itemView = itemView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Remaining time is recomputed from endTime against the wall clock in seconds, so late
			// or missed ticks do not add up.
			itemView.lastTime = itemView.endTime
					- System.currentTimeMillis() / 1000;
			if (itemView.lastTime > 0) {
				itemView.updateCountDown(itemView.lastTime);
			} else {
				// Past the end the display shows zeros. The listener fires on a tick where
				// the difference is 0 or less.
				itemView.setCountDownText("00", "00", "00");
			}
			if (itemView.lastTime <= 0) {
				itemView.running = false;
				itemView.listener.onTimeUp(true);
			} else {
				itemView.running = true;
			}
			break;
		}
		super.handleMessage(msg);
	}

}
