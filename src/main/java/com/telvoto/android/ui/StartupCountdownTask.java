/*
 * Timer task that, when it fires, stops its own timer and hands control to the startup activity's
 * navigation method.
 */
package com.telvoto.android.ui;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 这个类用来做启动页的停留
 * 
 */
class StartupCountdownTask extends TimerTask {
	final StartupActivity activity;
	final Timer timer;

	StartupCountdownTask(StartupActivity _activity, Timer _timer) {
		activity = _activity;
		timer = _timer;
	}

	@Override
	public void run() {
		// Cancelling first stops the timer from running this task again.
		timer.cancel();
		activity.openMainOrView();
	}

}
