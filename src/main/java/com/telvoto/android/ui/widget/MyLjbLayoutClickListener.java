/*
 * Starts MyLJBActivity from the context held by a Myld_view when clicked; the intent carries no
 * extras.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.MyLJBActivity;

class MyLjbLayoutClickListener implements View.OnClickListener {

	final Myld_view myldView;

	MyLjbLayoutClickListener(Myld_view myldView) {
		this.myldView = myldView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(myldView.context, MyLJBActivity.class);
		myldView.context.startActivity(intent);
	}

}
