/*
 * Handles tick messages with what 1 for a CountDownView. Each tick lowers lastTime by one and
 * refreshes the display. When lastTime reaches exactly 0, the view is marked stopped and its
 * listener is told the time is up; other message codes are ignored.
 */
package com.telvoto.android.ui.widget;

import android.os.Handler;
import android.os.Message;

class CountDownTickHandler extends Handler {

	final CountDownView countDownView;

	CountDownTickHandler(CountDownView countDownView) {
		this.countDownView = countDownView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			countDownView.lastTime--;
			countDownView.updateCountDown(countDownView.lastTime);
			if (countDownView.lastTime == 0) {
				countDownView.running = false;
				countDownView.listener.onTimeUp(true);
			} else {
				countDownView.running = true;
			}
			break;
		}
		super.handleMessage(msg);
	}

}
