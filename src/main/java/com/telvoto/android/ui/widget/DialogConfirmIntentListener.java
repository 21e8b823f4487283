/*
 * Closes the dialog held by a Bottom_View, then starts the intent given at construction from that
 * view's context.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

class DialogConfirmIntentListener implements View.OnClickListener{

	final Bottom_View bottomView;

	final Intent intent;
	
	DialogConfirmIntentListener(Bottom_View bottomView,Intent intent){
		this.bottomView = bottomView;
		this.intent = intent;
	}
	@Override
	public void onClick(View arg0) {
		bottomView.dialog.dismiss();
		bottomView.context.startActivity(intent);
	}
}
