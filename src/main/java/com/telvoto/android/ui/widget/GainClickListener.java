/*
 * Starts BackAccountActivity from the context held by a Myld_view when clicked; the intent carries
 * no extras.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.BackAccountActivity;

class GainClickListener implements View.OnClickListener {

	final Myld_view myldView;

	GainClickListener(Myld_view myldView) {
		this.myldView = myldView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(myldView.context, BackAccountActivity.class);
		myldView.context.startActivity(intent);
	}

}
