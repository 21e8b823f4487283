/*
 * Starts the register activity from the context held by a Register_Login_textView on each click.
 * The intent is built fresh each time and carries no extras or flags.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.TelvoToRegisterActivity;

/**
 * Opens TelvoToRegisterActivity with the context held by the Register_Login_textView.
 */
class RegisterClickListener implements View.OnClickListener {

	final Register_Login_textView textView;

	RegisterClickListener(Register_Login_textView textView) {
		this.textView = textView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(textView.context, TelvoToRegisterActivity.class);
		textView.context.startActivity(intent);
	}

}
