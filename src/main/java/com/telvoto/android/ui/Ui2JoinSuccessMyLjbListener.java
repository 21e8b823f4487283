/*
 * Leaves the join-success screen for the user's own list screen by finishing the current activity
 * and starting the new one from it.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.Ui2_MyLJBActivity;

class Ui2JoinSuccessMyLjbListener implements View.OnClickListener {
	final Ui2_JoinLongJuBaoSuccessActivity activity;
	Ui2JoinSuccessMyLjbListener(Ui2_JoinLongJuBaoSuccessActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		// finish only marks the activity for closing, so starting the next screen from it
		// afterwards still works.
		activity.finish();
		Intent intent2 = new Intent();
		intent2.setClass(activity, Ui2_MyLJBActivity.class);
		activity.startActivity(intent2);
	}
	
}
