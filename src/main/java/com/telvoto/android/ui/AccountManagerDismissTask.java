/*
 * Timer task that, when run, dismisses the account manager's dialog and then cancels the same
 * timer, which drops any further scheduled runs.
 */
package com.telvoto.android.ui;

import java.util.Timer;
import java.util.TimerTask;

// TimerTask: dismisses the dialog and cancels the timer
class AccountManagerDismissTask extends TimerTask {
	final AccountManagerActivity activity;
	final Timer timer;

	AccountManagerDismissTask(AccountManagerActivity activity, Timer timer)
	{
		super();
		this.activity = activity;
		this.timer = timer;
	}

	@Override
	public void run() {
		activity.dialog.dismiss();
		timer.cancel();
	}
}
