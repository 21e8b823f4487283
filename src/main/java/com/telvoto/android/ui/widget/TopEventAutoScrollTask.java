/*
 * Timer task that sends a what 1 message to a TopEventViewPager's handler, so the page advance
 * runs on the handler's thread rather than the timer's.
 */
package com.telvoto.android.ui.widget;

import android.os.Message;

import java.util.TimerTask;

class TopEventAutoScrollTask extends TimerTask{

	final TopEventViewPager pager;
	
	TopEventAutoScrollTask(TopEventViewPager pager){
		this.pager = pager;
	}
	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		pager.handler.sendMessage(msg);
	}

}
