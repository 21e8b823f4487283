package com.telvoto.android.ui.widget;

import android.os.Handler;
import android.os.Message;

class BottomTickHandler extends Handler {

	final Bottom_View bottomView;

	BottomTickHandler(Bottom_View bottomView) {
		this.bottomView = bottomView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// One tick: countDownTime goes down by one, never below 0, and the display updates. The
			// listener fires when it reaches 0.
			bottomView.countDownTime = Math.max(0, bottomView.countDownTime - 1);
			bottomView.updateCountDown(bottomView.countDownTime);
			if (bottomView.countDownTime == 0) {
				bottomView.running = false;
				bottomView.listener.onTimeUp(true);
			} else {
				bottomView.running = true;
			}
			break;
		}
		super.handleMessage(msg);
	}

}
