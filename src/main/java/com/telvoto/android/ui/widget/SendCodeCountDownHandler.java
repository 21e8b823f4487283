/*
 * Handles tick messages with what 1 for a SendCodeCountDown_View, lowering countDownSeconds by one
 * and writing the new value into secondView.
 */
package com.telvoto.android.ui.widget;

import android.os.Handler;
import android.os.Message;

class SendCodeCountDownHandler extends Handler {

	final SendCodeCountDown_View view;

	SendCodeCountDownHandler(SendCodeCountDown_View view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Ticks that arrive once the count is 0 or less are dropped, so the callback fires
			// only on the tick that reaches 0.
			if (view.countDownSeconds <= 0) {
				break;
			}
			view.countDownSeconds--;
			view.secondView.setText("" + view.countDownSeconds);
			if (view.countDownSeconds == 0) {
				view.running = false;
				view.callback.onCountDownChanged(true);
			} else {
				view.running = true;
			}
			break;
		}
		super.handleMessage(msg);
	}

}
