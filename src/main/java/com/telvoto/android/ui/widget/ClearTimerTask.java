/*
 * Timer task that resets a LocusPassWordView and asks it to redraw. postInvalidate is used because
 * the task runs on the timer's thread.
 */
package com.telvoto.android.ui.widget;

import java.util.TimerTask;

class ClearTimerTask extends TimerTask {
	
	final LocusPassWordView view;
	
	ClearTimerTask(LocusPassWordView view){
		this.view = view;
	}
	
	@Override
	public void run() {
		view.reset();
		view.postInvalidate();
	}
}
