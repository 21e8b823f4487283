/*
 * Handles tick messages with what 1 for a LongJuBaoTitle_View. Each tick lowers remainingTime by
 * one and refreshes the display. Reaching exactly 0 marks the view stopped and notifies its
 * listener.
 */
package com.telvoto.android.ui.widget;

import android.os.Handler;
import android.os.Message;

class TitleHandler extends Handler {

	final LongJuBaoTitle_View titleView;

	TitleHandler(LongJuBaoTitle_View titleView) {
		this.titleView = titleView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			titleView.remainingTime --;
			titleView.updateCountDown(titleView.remainingTime);
			if(titleView.remainingTime == 0){
				titleView.running = false;
				titleView.listener.onCountDownChanged(true);
			}else{
				titleView.running = true;
			}
			break;
		}
		super.handleMessage(msg);
	}

}
